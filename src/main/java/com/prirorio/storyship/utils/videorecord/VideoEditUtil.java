package com.prirorio.storyship.utils.videorecord;

import com.prirorio.storyship.utils.videorecord.AudioClips.audioclip.MusicEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

/**
 * Video and audio edits for the recorder screens. Video edits go to EpEditor; MP3 joining is done
 * here.
 */
public class VideoEditUtil {

    /**
     * Encodes epVideo into outputOption's file; the listener hears the outcome.
     */
    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        EpEditor.OutputOption option = new EpEditor.OutputOption(outputOption.outPath);
        option.setWidth(outputOption.width);
        option.setHeight(outputOption.height);
        option.frameRate = outputOption.frameRate;
        option.bitRate = outputOption.bitRate;
        EpEditor.exec(epVideo, option, listener);
    }

    /**
     * Writes count copies of the MP3 musicPath one after another into outPath, so the music lasts
     * count times as long. Returns the new file, or null when it could not be written.
     */
    public static File mp3MakeTogether(String musicPath, int count, String outPath) {
        File outFile = new File(outPath);
        try (RandomAccessFile in = new RandomAccessFile(musicPath, "r");
             OutputStream out = new FileOutputStream(outFile)) {
            long[] range = MusicEditor.audioRange(in);
            for (int i = 0; i < count; i++) {
                MusicEditor.copy(in, range[0], range[1], out);
            }
            return outFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class OutputOption {
        public String outPath;
        public int frameRate;
        public int bitRate;
        private int width;
        private int height;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}

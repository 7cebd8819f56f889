package com.prirorio.storyship.utils.videorecord.AudioClips.audioclip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Cuts MP3 files by time. The audio is taken as constant bit rate: a time maps to the same share
 * of the audio bytes, moved forward to the next frame start.
 */
public class MusicEditor {

    /**
     * Writes the part of fileSrc from startTime to endTime (ms) into filePathDst; allTime is the
     * length of fileSrc in ms.
     */
    public static void editorMusic(File fileSrc, File filePathDst, int startTime, int endTime, int allTime) throws IOException {
        if (allTime <= 0 || startTime < 0 || endTime <= startTime) {
            throw new IOException("bad time range " + startTime + "-" + endTime + " of " + allTime);
        }
        try (RandomAccessFile in = new RandomAccessFile(fileSrc, "r");
             OutputStream out = new FileOutputStream(filePathDst)) {
            long[] range = audioRange(in);
            long length = range[1] - range[0];
            long from = nextFrame(in, range[0] + length * startTime / allTime, range[1]);
            long to = range[0] + length * Math.min(endTime, allTime) / allTime;
            copy(in, from, to, out);
        }
    }

    /**
     * Start and end of the MP3 frames, leaving out an ID3v2 tag at the front and an ID3v1 tag at
     * the back.
     */
    public static long[] audioRange(RandomAccessFile in) throws IOException {
        long start = 0;
        long end = in.length();
        byte[] header = new byte[10];
        if (end >= 10) {
            in.seek(0);
            in.readFully(header);
            if (header[0] == 'I' && header[1] == 'D' && header[2] == '3') {
                // The tag size is "synchsafe": 7 bits per byte. A footer adds 10 more bytes.
                int size = (header[6] & 0x7f) << 21 | (header[7] & 0x7f) << 14 | (header[8] & 0x7f) << 7 | (header[9] & 0x7f);
                start = Math.min(end, 10 + size + ((header[5] & 0x10) != 0 ? 10 : 0));
            }
        }
        if (end - start >= 128) {
            byte[] tag = new byte[3];
            in.seek(end - 128);
            in.readFully(tag);
            if (tag[0] == 'T' && tag[1] == 'A' && tag[2] == 'G') {
                end -= 128;
            }
        }
        return new long[]{start, end};
    }

    private static long nextFrame(RandomAccessFile in, long position, long end) throws IOException {
        in.seek(position);
        for (long p = position; p + 1 < end; p++) {
            int b = in.read();
            if (b == 0xff) {
                int next = in.read();
                if ((next & 0xe0) == 0xe0) {
                    return p;
                }
                in.seek(p + 1);
            }
        }
        return position;
    }

    public static void copy(RandomAccessFile in, long from, long to, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        in.seek(from);
        long left = to - from;
        while (left > 0) {
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (read < 0) {
                break;
            }
            out.write(buffer, 0, read);
            left -= read;
        }
    }
}

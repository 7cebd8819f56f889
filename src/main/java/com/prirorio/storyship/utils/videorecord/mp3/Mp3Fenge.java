/*
 * Cuts a span out of the source audio file into a new file by handing the work to MusicEditor, and
 * reports the outcome as an integer status code. The source file is fixed at construction; each
 * call only supplies the destination and the times.
 */
package com.prirorio.storyship.utils.videorecord.mp3;

import com.prirorio.storyship.utils.videorecord.AudioClips.audioclip.MusicEditor;

import java.io.File;
import java.io.IOException;

public class Mp3Fenge {

    File fileSrc;
    public static int WORK_BAD = 2;
    public static int WORK_FINE = 1;
    public static int WORK_CANCEL = 3;
    boolean isCancelled = false;

    public Mp3Fenge(File fileSrc)
    {
        this.fileSrc = fileSrc;
    }
    public void cancel(){
        isCancelled = true;
    }


    /**
     * 得到一个新的mp3文件.<br/>
     * 输入：文件路径, 开始时间, 结束时间. 单位毫秒
     */
    public int generateNewMp3ByTime(File filePathDst, int startTime, int endTime, int allTime){
        // Only an IOException from the editor is caught: it is printed and turned into WORK_BAD,
        // while any other exception propagates to the caller.
        try {
            MusicEditor.editorMusic(fileSrc, filePathDst, startTime, endTime, allTime);
            return WORK_FINE;
        } catch (IOException e) {
            e.printStackTrace();
            return WORK_BAD;
        }
    }


}

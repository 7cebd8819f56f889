// Stands in for EpMedia's EpEditor (native ffmpeg video editing): there is no ffmpeg here, so every edit reports onFailure.
package VideoHandle;

/**
 * Each edit reports failure synchronously, before the method returns, and never calls onSuccess or
 * onProgress.
 */
public class EpEditor {

    public enum PTS {
        ALL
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

    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener listener) {
        listener.onFailure();
    }

    public static void music(String videoin, String audioin, String output, float videoVolume, float audioVolume,
                             OnEditorListener listener) {
        listener.onFailure();
    }

    public static void video2pic(String videoin, String out, int w, int h, float rate, OnEditorListener listener) {
        listener.onFailure();
    }

    public static void changePTS(String videoin, String out, float times, PTS pts, OnEditorListener listener) {
        listener.onFailure();
    }
}

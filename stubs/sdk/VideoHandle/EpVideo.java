// Stands in for EpMedia's EpVideo: a video file and the part of it to keep (for EpEditor, which cannot edit here).
package VideoHandle;

public class EpVideo {
    private final String videoPath;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /** Keeps duration seconds from start (seconds). */
    public EpVideo clip(float start, float duration) {
        return this;
    }
}

/*
 * Pairs a watch position with a flag saying whether it was obtained. Both values are fixed at
 * construction and can only be read afterward.
 */
package peldavan.shudder.data.repo.api.models.video;

public class VideoPosition {
    private boolean success;
    private long position;

    public VideoPosition(boolean success, long position) {
        this.success = success;
        this.position = position;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getPosition() {
        return position;
    }
}

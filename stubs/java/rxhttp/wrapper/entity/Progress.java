// Stand-in for RxHttp 2.x (rxhttp.wrapper.entity.Progress): download progress in percent.
package rxhttp.wrapper.entity;

public class Progress {

    private final int progress;

    public Progress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}

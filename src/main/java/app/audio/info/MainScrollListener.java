/*
 * Tells the main activity when the list stops scrolling by calling its onScrollIdle.
 */
package app.audio.info;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvorix.file.master.view.activity.MainActivity;

/**
 * 滑动监听
 */
public final class MainScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;

    public MainScrollListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Drag and fling states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Runs on every transition into the idle state, not on each scrolled step.
            MainActivity.onScrollIdle(this.activity);
        }
    }
}

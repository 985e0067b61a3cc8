package w0;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.OnScrollListener under its R8 name: a(newState, view) is onScrollStateChanged. */
public abstract class K_2 extends RecyclerView.OnScrollListener {
    public void a(int newState, RecyclerView recyclerView) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(newState, recyclerView);
    }
}

// Stand-in for androidx RecyclerView, which Maven Central does not serve: a plain vertical list that makes and
// binds one row per item of its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Creates and binds every row at once and needs no layout manager, unlike androidx, which lays
     * out nothing without a LayoutManager and creates only the rows in view.
     */
    public void setAdapter(Adapter<?> adapter) {
        adapter.a_4.list = this;
        adapter.a_4.a();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** Tells the list that the data changed. */
        public final DataObserver a_4 = new DataObserver(this);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class DataObserver {
        private final Adapter<ViewHolder> adapter;
        RecyclerView list;

        @SuppressWarnings("unchecked")
        DataObserver(Adapter<?> adapter) {
            this.adapter = (Adapter<ViewHolder>) adapter;
        }

        /** Makes and binds the rows again. */
        public void a() {
            if (list == null) {
                return;
            }
            list.removeAllViews();
            for (int position = 0; position < adapter.getItemCount(); position++) {
                ViewHolder holder = adapter.onCreateViewHolder(list, 0);
                list.addView(holder.itemView);
                adapter.onBindViewHolder(holder, position);
            }
        }
    }
}

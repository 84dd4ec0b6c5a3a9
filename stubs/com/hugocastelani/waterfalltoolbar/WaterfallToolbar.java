// Stand-in for the waterfall-toolbar library (not served): a card that raises its elevation and
// takes its final colour while the attached list is scrolled away from the top.
package com.hugocastelani.waterfalltoolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class WaterfallToolbar extends CardView {
    private static final float MAX_ELEVATION_DP = 8f;
    private RecyclerView recyclerView;
    private int finalBackgroundColor = Color.TRANSPARENT;
    private int scrolled;

    private final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            scrolled = Math.max(0, scrolled + dy);
            update();
        }
    };

    public WaterfallToolbar(Context context) { this(context, null); }

    public WaterfallToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(0f);
        setCardBackgroundColor(Color.TRANSPARENT);
        setCardElevation(0f);
    }

    public RecyclerView getRecyclerView() { return recyclerView; }

    public void setRecyclerView(RecyclerView view) {
        if (recyclerView != null) recyclerView.removeOnScrollListener(listener);
        recyclerView = view;
        if (view != null) view.addOnScrollListener(listener);
        resetElevation();
    }

    public void resetElevation() {
        scrolled = 0;
        update();
    }

    public void setFinalBackgroundColor(int color) {
        finalBackgroundColor = color;
        update();
    }

    private void update() {
        float max = MAX_ELEVATION_DP * getResources().getDisplayMetrics().density;
        float elevation = Math.min(scrolled, max);
        setCardElevation(elevation);
        setCardBackgroundColor(elevation > 0 ? finalBackgroundColor : Color.TRANSPARENT);
    }
}

// Stand-in for the support-library type that the served SmartRefreshLayout v2 (2.0.5, built
// against android.support) names; the app runs on androidx, so this maps it onto androidx or,
// where the library only tests "instanceof", declares the type that no androidx view is.
package android.support.v7.widget;

public abstract class RecyclerView extends android.view.ViewGroup {
    public RecyclerView(android.content.Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}

/*
 * Adds queries to a linear layout manager that return the adapter position of an attached child
 * lying entirely on one side of the padded visible area, or -1 when none matches. Both public
 * methods share one scan that walks the children in either direction and tests them against
 * vertical bounds.
 */
package cn.com.lanvedex.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

public class MyLinearLayoutManger extends LinearLayoutManager {
    /**
     * The helper is always vertical, so edges are measured as top and bottom, including
     * decorations.
     */
    private OrientationHelper orientationHelper;

    public MyLinearLayoutManger(Context context) {
        super(context);
        orientationHelper = OrientationHelper.createOrientationHelper(this, VERTICAL);
    }


    public int findFirstTopCompletelyEmergedItemPosition() {

       // This scans from the last attached child backwards and returns the first child that is
       // visible and whose bottom edge lies inside the padded area.
       View child =  findOneBorderCompleteVisibleChild(getChildCount()-1,-1,false);

       return (child==null)?-1:getPosition(child);

    }
    public int findLastBottomCompletelyEmergedItemPosition() {

        // This scans from the first attached child forwards and returns the first child that is
        // visible and whose top edge lies inside the padded area.
        View child =  findOneBorderCompleteVisibleChild(0,getChildCount(),true);

        return (child==null)?-1:getPosition(child);

    }

    private View findOneBorderCompleteVisibleChild(int begin,int end,boolean requirestart){
        int boundsStart = orientationHelper.getStartAfterPadding();
        int boundsEnd = orientationHelper.getEndAfterPadding();
        // The end index is exclusive, and its side of begin sets the direction, so begin
        // childCount - 1 with end -1 walks backwards to index 0.
        int direction = end > begin ? 1 : -1;
        View visibleView = null;
        for (int testPos = begin; testPos != end; testPos += direction) {
            View child = getChildAt(testPos);
            int childStart = orientationHelper.getDecoratedStart(child);
            int childEnd = orientationHelper.getDecoratedEnd(child);
            // A child counts only if it overlaps the padded area. requirestart then decides
            // whether its start or its end must fall inside it.
            if(childStart<boundsEnd&&childEnd>boundsStart){

                if(requirestart){

                    if(childStart>=boundsStart){
                        visibleView = child;
                        break;
                    }

                }else if (childEnd<=boundsEnd){

                    visibleView = child;
                    break;

                }

            }
        }
        return visibleView;
    }
}

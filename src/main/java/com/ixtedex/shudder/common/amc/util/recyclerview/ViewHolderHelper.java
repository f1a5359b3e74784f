/*
 * Static helpers for RecyclerView item views. One returns the layout manager when it is a
 * LinearLayoutManager; the other uses that manager to size a child to fill the list's cross axis.
 * adjustForParentOrientation does nothing unless the parent is a RecyclerView with such a manager
 * and the child is a ViewGroup.
 */
package com.ixtedex.shudder.common.amc.util.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderHelper {
    /**
     * Returns null for a null view, a missing manager or any other manager type; subclasses such
     * as GridLayoutManager pass the instanceof test.
     */
    public static LinearLayoutManager getLinearLayoutManager(RecyclerView recyclerView) {
        if (recyclerView != null
                && recyclerView.getLayoutManager() != null
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            return (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        return null;
    }

    /**
     * setMatchParent picks MATCH_PARENT instead of WRAP_CONTENT along the scroll axis, while the
     * cross axis is always MATCH_PARENT.
     */
    public static void adjustForParentOrientation(ViewGroup parent, View childView, boolean setMatchParent) {
        if (parent instanceof RecyclerView) {
            LinearLayoutManager llm = getLinearLayoutManager((RecyclerView) parent);
            if (llm != null) {
                // For horizontal lists the width follows setMatchParent and the height fills the
                // list.
                if (llm.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    if (childView instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) childView;
                        // The cast requires the child's current params to be MarginLayoutParams;
                        // only their four margins carry over, and any other fields are dropped.
                        ViewGroup.MarginLayoutParams oldParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                                (setMatchParent ? ViewGroup.LayoutParams.MATCH_PARENT:ViewGroup.LayoutParams.WRAP_CONTENT),
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        params.setMargins(oldParams.leftMargin, oldParams.topMargin, oldParams.rightMargin, oldParams.bottomMargin);
                        vg.setLayoutParams(params);
                    }
                }
                else if (llm.getOrientation() == LinearLayoutManager.VERTICAL) {
                    if (childView instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) childView;
                        ViewGroup.MarginLayoutParams oldParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                (setMatchParent ? ViewGroup.LayoutParams.MATCH_PARENT:ViewGroup.LayoutParams.WRAP_CONTENT));
                        params.setMargins(oldParams.leftMargin, oldParams.topMargin, oldParams.rightMargin, oldParams.bottomMargin);
                        vg.setLayoutParams(params);
                    }
                }
            }
        }
    }
}

/*
 * Text tab for the main screen whose typeface follows its state: bold when focused, semi-bold when
 * activated but unfocused, regular otherwise. It registers itself as its own focus listener and
 * passes each focus change on to listeners added through addOnFocusChangedListner. When focus
 * enters a row of these tabs from outside, it is sent to the activated tab instead.
 */
package peldavan.shudder.widget;

import peldavan.shudder.R;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab item used on main screen
 */

public class MainTabItemBase extends AppCompatTextView implements View.OnFocusChangeListener {

    /**
     * Filled by addOnFocusChangedListner and created in init, which every constructor calls.
     */
    private List<OnFocusChangeListener> focusListners;

    protected void init(){
        focusListners = new ArrayList<>();
        // A View holds only one focus listener, so an outside setOnFocusChangeListener call would
        // replace this one and stop both the font updates and the fan-out.
        setOnFocusChangeListener(this);
    }

    public MainTabItemBase(Context context) {
        super(context);
        init();
    }

    public MainTabItemBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainTabItemBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Only deactivation resets the font; an activated tab gets its font on the next focus
        // change.
        if (!activated)
            setTypeface(ResourcesCompat.getFont(getContext(), getRegularFont()));
    }

    public void setBold() {
        setTypeface(ResourcesCompat.getFont(getContext(), getBoldFont()));
    }

    // An inactive tab entered from outside passes focus on to the activated tab
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        if (!isActivated() && getParent() instanceof LinearLayout) {
            LinearLayout mainTabLayout = (LinearLayout) getParent();

            // A focused child means focus is moving inside the row, so the move goes ahead
            // normally.
            if (mainTabLayout.getFocusedChild() != null)
                return super.requestFocus(direction, previouslyFocusedRect);

            for (int i = 0; i < mainTabLayout.getChildCount(); i++) {
                if (mainTabLayout.getChildAt(i).isActivated()) {
                    mainTabLayout.getChildAt(i).requestFocus();
                    return true;
                }
            }
            // With no activated tab in the row, the request is refused.
            return false;
        } else
            return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        setTypeface(ResourcesCompat.getFont(getContext(), hasFocus ? getBoldFont() : isActivated() ? getSemiBoldFont() : getRegularFont()));
        notifyFocusChanged(view, hasFocus);
    }

    private void notifyFocusChanged(View view, boolean hasFocus){
        for (View.OnFocusChangeListener focusListener : focusListners)
            focusListener.onFocusChange(view, hasFocus);
    }

    public void addOnFocusChangedListner(OnFocusChangeListener listner){
        focusListners.add(listner);
    }

    public void removeOnFocusChangedListner(OnFocusChangeListener listner){
        focusListners.remove(listner);
    }

    public int getBoldFont() {
        return R.font.roboto_black;
    }

    public int getRegularFont() {
        return R.font.roboto_regular;
    }

    public int getSemiBoldFont() {
        return R.font.roboto_bold;
    }
}

/*
 * A bottom navigation tab that reads its label, two icons and a page index from XML attributes.
 * When clicked it posts a page-specific NavigationEvent to the Otto bus, and it restyles itself
 * whenever a NavigationEvent.CurrentPage arrives on that bus. The constructor injects the bus
 * before inflating, binding and registering, so the bus field is set before the click listener or
 * subscriber can run. The registered flag keeps register and unregister calls paired across attach
 * and detach, since the constructor registers before the view is ever attached.
 */
package com.ixtedex.docclub.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.NavigationEvent;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import timber.log.Timber;

public class NavigationItemView extends RelativeLayout {

    @Inject Bus bus;

    @BindView(R.id.tv_nav_label)
    BaseTextView navLabel;

    @BindView(R.id.img_nav_icon)
    ImageView navIcon;

    /**
     * Page indices matched against the navIndex attribute and CurrentPage.getIndex(); any index
     * outside 1 to 9, such as NAV_NONE, falls through postNavEvent's switch and a click on that
     * item posts nothing.
     */
    public static final int NAV_NONE = -1;
    public static final int NAV_FEATURED = 1;
    public static final int NAV_FILMS = 2;
    public static final int NAV_DOCUMENTARIES = 3;
    public static final int NAV_SERIES = 4;
    public static final int NAV_COLLECTIONS = 5;
    public static final int NAV_MY_HISTORY = 6;
    public static final int NAV_MY_LIST = 7;
    public static final int NAV_ACCOUNT = 8;
    public static final int NAV_FAQ = 9;

    private int navIndex;
    private Drawable defaultDrawable;
    private Drawable activeDrawable;
    /**
     * True while this view is registered on the bus, so register and unregister always alternate
     * and never repeat for the same instance.
     */
    private boolean registered;

    public NavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // inject bus
        DocClubApplication.getApplicationGraph().inject(this);

        // Inflates the item layout as children of this view; this must precede ButterKnife.bind so
        // tv_nav_label and img_nav_icon exist to be found.
        LayoutInflater.from(context).inflate(R.layout.view_navigation_item, this, true);

        ButterKnife.bind(this, this);

        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationItemView);

        // Each attribute is read at its index in NavigationItemView's styleable.
        navLabel.setText(attrArray.getString(R.styleable.NavigationItemView_navLabel));

        defaultDrawable = attrArray.getDrawable(R.styleable.NavigationItemView_defaultIcon);
        activeDrawable = attrArray.getDrawable(R.styleable.NavigationItemView_activeIcon);

        // An item without an index behaves as NAV_FEATURED.
        navIndex = attrArray.getInt(R.styleable.NavigationItemView_navIndex, NAV_FEATURED);

        // Starts in the unselected look; selectNavigation swaps in activeDrawable once this item's
        // page is current.
        navIcon.setImageDrawable(defaultDrawable);

        setOnClickListener(v -> postNavEvent());

        // Releases the TypedArray, so it has to stay after the last attribute read above.
        attrArray.recycle();

        // register for bus events
        bus.register(this);
        registered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again only after a detach has unregistered the view; on the first attach the
        // constructor's registration is kept.
        if (!registered) {
            bus.register(this);
            registered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unregister
        if (registered) {
            bus.unregister(this);
            registered = false;
        }
    }

    /**
     * Runs for every CurrentPage event on the bus, and each item compares the index with its own:
     * an event with index 2 gives the NAV_FILMS item the selected border, primary-colour label and
     * active icon, while items with other indices get the plain border, white label and default
     * icon.
     */
    @Subscribe
    public void selectNavigation(NavigationEvent.CurrentPage currentPage) {
        Timber.d("## selectNavigation with index %s", currentPage.getIndex());
        if(currentPage.getIndex() == navIndex) {
            this.setBackgroundResource(R.drawable.navigation_selected_bottom_border);
            navLabel.setTextColor(this.getResources().getColor(R.color.color_primary));
            navIcon.setImageDrawable(activeDrawable);
        } else {
            this.setBackgroundResource(R.drawable.navigation_bottom_border);
            navLabel.setTextColor(this.getResources().getColor(R.color.white));
            navIcon.setImageDrawable(defaultDrawable);
        }
    }

    /**
     * Maps navIndex to one NavigationEvent subclass and posts it; this view does not restyle
     * itself on click, styling changes only in selectNavigation.
     */
    private void postNavEvent() {
        switch (navIndex) {
            case NAV_FEATURED:
                bus.post(new NavigationEvent.NavFeatured());
                break;
            case NAV_FILMS:
                bus.post(new NavigationEvent.NavFilms());
                break;
            case NAV_DOCUMENTARIES:
                bus.post(new NavigationEvent.NavDocumentaries());
                break;
            case NAV_SERIES:
                bus.post(new NavigationEvent.NavSeries());
                break;
            case NAV_COLLECTIONS:
                bus.post(new NavigationEvent.NavCollections());
                break;
            case NAV_MY_HISTORY:
                bus.post(new NavigationEvent.NavMyHistory());
                break;
            case NAV_MY_LIST:
                bus.post(new NavigationEvent.NavMyList());
                break;
            case NAV_ACCOUNT:
                bus.post(new NavigationEvent.NavAccount());
                break;
            case NAV_FAQ:
                bus.post(new NavigationEvent.NavFAQ());
                break;
        }
    }

}

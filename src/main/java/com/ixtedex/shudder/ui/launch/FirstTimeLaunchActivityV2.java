package com.ixtedex.shudder.ui.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import activity.ActivityModule;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.ui.activity.BaseFirstTimeLaunchActivity;

import java.math.BigDecimal;

/**
 * The guest landing screen: the guest previews, the plan's price, and the ways in (explore,
 * sign in, register). LaunchActivity opens it for a user who is not signed in.
 */
public class FirstTimeLaunchActivityV2 extends BaseFirstTimeLaunchActivity {

    /** Fallback prices while the store's SKU details are not known: monthly and yearly plan. */
    private static final BigDecimal MONTHLY_PRICE = new BigDecimal("5.99");
    private static final BigDecimal YEARLY_PRICE = new BigDecimal("56.99");

    public View errorFallbackView;
    public String swipeToExplore;
    public String swipeToSeeMore;

    public static Intent createIntent(Context context) {
        return new Intent(context, FirstTimeLaunchActivityV2.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BigDecimal defaultPrice(String countryCode) {
        return MONTHLY_PRICE;
    }

    @Override
    protected BigDecimal defaultMonthlyPrice(String countryCode) {
        return YEARLY_PRICE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_v3;
    }
}

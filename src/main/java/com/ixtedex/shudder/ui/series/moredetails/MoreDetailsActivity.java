/*
 * createIntent copies a video's title, box art URL, description and cast names into string extras,
 * and onCreate reads them back. It sets the toolbar title and up arrow, then passes the three
 * detail values to MoreDetailsView.
 */
package com.ixtedex.shudder.ui.series.moredetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixtedex.R;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * A title's full details: its box art, whole description and cast (MoreDetailsView), opened from
 * the title's page.
 */
public class MoreDetailsActivity extends AppCompatActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_BOX_ART_URL = "box_art_url";
    private static final String EXTRA_DESCRIPTION = "description";
    private static final String EXTRA_CREDITS = "credits";

    public static Intent createIntent(Context context, Video video) {
        // A null cast list becomes an empty list, so the screen always receives a list.
        List<String> cast = video.getCastMemberNames();
        return new Intent(context, MoreDetailsActivity.class)
                .putExtra(EXTRA_TITLE, video.getTitle())
                .putExtra(EXTRA_BOX_ART_URL, video.loadBoxArtUrl())
                .putExtra(EXTRA_DESCRIPTION, video.getDescription())
                .putStringArrayListExtra(EXTRA_CREDITS, cast != null ? new ArrayList<>(cast) : new ArrayList<>());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // The toolbar's navigation button finishes this screen, returning to whatever opened it.
        toolbar.setNavigationOnClickListener(view -> finish());
        // getSupportActionBar can return null, so the up arrow is enabled only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        MoreDetailsView moreDetailsView = findViewById(R.id.more_details_view);
        moreDetailsView.bindMoreDetailInfo(getIntent().getStringExtra(EXTRA_BOX_ART_URL),
                getIntent().getStringExtra(EXTRA_DESCRIPTION),
                getIntent().getStringArrayListExtra(EXTRA_CREDITS));
    }
}

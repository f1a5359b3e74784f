package com.ixtedex.shudder.ui.series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtedex.R;

import app.video.detail.VideoDetailViewModel;

/**
 * Shows one title (SeriesView) by its id: a series with its seasons and episodes, or a film.
 */
public class SeriesFragment extends Fragment {

    private static final String ARG_VIDEO_ID = "video_id";
    private static final String ARG_PLAY_ID = "play_id";

    @BindView(com.ixtedex.shudder.R.id.series_view)
    SeriesView seriesView;
    @BindView(com.ixtedex.shudder.R.id.container_ll)
    LinearLayout containerLinearLayout;

    private Unbinder unbinder;

    /**
     * When playId is not null, plays that video (the title or one of its episodes) once the title
     * is loaded.
     */
    public static SeriesFragment newInstance(String videoId, String playId) {
        SeriesFragment fragment = new SeriesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoId);
        args.putString(ARG_PLAY_ID, playId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (seriesView != null) {
            seriesView.setViewModel(new ViewModelProvider(this).get(VideoDetailViewModel.class));
            seriesView.bind(null, requireArguments().getString(ARG_VIDEO_ID), null, null, false, 0, false);
            // Played once: not again when the page comes back from the back stack.
            seriesView.viewModel.setEpisodeId(requireArguments().getString(ARG_PLAY_ID));
            requireArguments().remove(ARG_PLAY_ID);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}

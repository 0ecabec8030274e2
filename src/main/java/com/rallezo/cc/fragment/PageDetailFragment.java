/*
 * Shows one content page fetched from the API by id, with a collapsing header image, an optional
 * inline video and a horizontal list of related items. onCreateView wires up the views, then calls
 * loadPage once after the first layout pass. On success, showPage rewrites the body HTML, renders
 * it, restyles bullets, text sizes and links, then builds the video view. Playback depends on
 * shared state: started (between onStart and onStop), videoReady (from onPrepared until
 * hideVideo), shouldResume, and a videoView that exists only between showVideo and hideVideo.
 * Autoplay goes through scheduleAutoPlay, from both onPrepared and a sticky selection event for
 * this page's id.
 */
package com.rallezo.cc.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.style.BulletSpan;
import android.text.style.RelativeSizeSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.commit451.easycallback.EasyCallback;
import com.rallezo.cc.App;
import com.rallezo.cc.Navigator;
import com.rallezo.cc.R;
import com.rallezo.cc.adapter.RelatedMenuItemAdapter;
import com.rallezo.cc.databinding.FragmentPageDetailBinding;
import com.rallezo.cc.drawable.PlayPauseDrawable;
import com.rallezo.cc.event.MenuItemSelectedEvent;
import com.rallezo.cc.model.api.MenuItem;
import com.rallezo.cc.model.api.Page;
import com.rallezo.cc.util.AnalyticsUtil;
import com.rallezo.cc.util.DensityAwareHtmlRemoteImageGetter;
import com.rallezo.cc.util.GlideUtil;
import com.rallezo.cc.util.IntentUtil;
import com.rallezo.cc.util.RadiusBulletSpan;
import com.rallezo.cc.util.ScrimUtil;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.sufficientlysecure.htmltextview.HtmlLocalImageGetter;
import org.sufficientlysecure.htmltextview.HtmlRemoteImageGetter;

import timber.log.Timber;

public class PageDetailFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener,
        OnCompletionListener, OnPreparedListener {

    private static final Pattern RES_URI_PATTERN = Pattern.compile("^res://(.*)$");
    private static final Pattern HR_PATTERN = Pattern.compile("<hr\\s*?/>");
    private static final Pattern IMG_PATTERN = Pattern.compile("<img\\s.*?/>");
    private static final Pattern HEADING_PATTERN = Pattern.compile("<h[0-9]>.*?</h[0-9]>");
    private static final Pattern LIST_ITEM_END_PATTERN = Pattern.compile("</li>");
    /**
     * Matches numbers such as "(555) 123-4567" or "(555) 123.4567"; the last four characters may
     * be any characters.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("(\\()[0-9]{3}(\\))( )[0-9]{3}(-|\\.).{4}");
    private static final Pattern EMAIL_PATTERN = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    /**
     * Arguments go in a Bundle so they survive fragment recreation; the get* helpers below read
     * the same keys back.
     */
    public static PageDetailFragment newInstance(String title, String image, long id, ArrayList<MenuItem> relatedItems) {
        Bundle args = new Bundle();
        args.putString("page_title", title);
        args.putString("page_image", image);
        args.putLong("page_id", id);
        args.putParcelableArrayList("related_articles", relatedItems);
        PageDetailFragment fragment = new PageDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RelatedMenuItemAdapter relatedAdapter;
    private DrawerArrowDrawable navigationIcon;
    private FragmentPageDetailBinding binding;
    private PlayPauseDrawable playPauseDrawable;
    private EMVideoView videoView;
    /**
     * Last collapsed state seen by onOffsetChanged, so the hero image fades only when the state
     * flips, not on every offset change.
     */
    private boolean appBarCollapsed;
    /**
     * While true, autoplay only shows the play button; it is cleared when this page is selected or
     * playback starts, and set again by pausePlayback.
     */
    private boolean shouldResume;
    /**
     * Set in onPrepared and cleared in hideVideo; the playback methods test it before touching
     * videoView.
     */
    private boolean videoReady;
    private boolean started;
    private int primaryTextColor;
    private int transparentColor;
    /**
     * Holds the expanded title colour as last set by an animator, so each new fade starts from
     * wherever the previous one stopped.
     */
    private int currentTitleColor;
    private int bulletColor;
    private int bulletGapWidth;
    private int bulletRadius;
    private Page page;
    private long loadStartTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_detail, container, false);
        binding.setHandler(new Handler());
        primaryTextColor = ContextCompat.getColor(getContext(), R.color.text_primary_light_emphasized);
        // Fully transparent white; animating toward it fades the expanded title out while video
        // plays.
        transparentColor = Color.argb(0, 255, 255, 255);
        currentTitleColor = primaryTextColor;
        bulletColor = ContextCompat.getColor(getContext(), R.color.color_primary);
        bulletGapWidth = getResources().getDimensionPixelSize(R.dimen.bullet_gap_width);
        bulletRadius = getResources().getDimensionPixelSize(R.dimen.bullet_radius);
        // Starts true, so the first prepared video shows its button without playing until the page
        // is selected.
        shouldResume = true;

        navigationIcon = new DrawerArrowDrawable(getContext());
        navigationIcon.setColor(ContextCompat.getColor(getContext(), R.color.text_primary_light_emphasized));
        // Progress 1 draws the arrow form of the drawer icon, used here as the back button.
        navigationIcon.setProgress(1);

        binding.appBar.addOnOffsetChangedListener(this);
        binding.collapsingToolbar.setTitle(getPageTitle());
        binding.toolbar.setNavigationIcon(navigationIcon);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        binding.moreEntriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        relatedAdapter = new RelatedMenuItemAdapter(getRelatedItems());
        binding.moreEntriesList.setAdapter(relatedAdapter);
        binding.moreEntriesList.setNestedScrollingEnabled(false);

        // The body is rebuilt from the fetched page each time, so the view's own saved text state
        // is not restored.
        binding.bodyText.setSaveEnabled(false);

        if (relatedAdapter.getItemCount() == 0) {
           binding.contentContainer.setVisibility(View.GONE);
        }

        playPauseDrawable = new PlayPauseDrawable(getContext());
        // Both buttons stay hidden until content arrives: the secondary one appears in showPage,
        // the primary one when autoplay is scheduled.
        binding.secondaryFab.hide();
        binding.primaryFab.hide();
        binding.primaryFab.setImageDrawable(playPauseDrawable);

        GlideUtil.loadImageWithPlaceholder(getPageImage(), binding.image);
        loadStartTime = System.currentTimeMillis();

        // Runs loadPage after the first global layout only; the listener removes itself so later
        // layouts don't reload the page.
        binding.progress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                loadPage();
                binding.progress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        return binding.getRoot();
    }

    /**
     * Sticky, so a selection posted before onStart registers this fragment is still delivered on
     * registration. Selecting this page clears shouldResume so scheduleAutoPlay really starts
     * playback; selecting any other page pauses this one.
     */
    @Subscribe(sticky = true)
    @SuppressWarnings("unused")
    public void onEvent(MenuItemSelectedEvent event) {
        if (event.getMenuItem().getTargetOptions().getPageId() == getPageId()) {
            shouldResume = false;
            scheduleAutoPlay();
        } else {
            pausePlayback();
        }
    }

    @Override
    public void onStop() {
        // Cleared before pausing so tryStartPlayback refuses any delayed autoplay that fires after
        // the fragment stops.
        started = false;
        EventBus.getDefault().unregister(this);
        super.onStop();
        pausePlayback();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The video view is released on pause and rebuilt in onResume; before the page has loaded,
        // showVideo does nothing.
        hideVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        showVideo();
    }

    /**
     * Also used by the retry button; the error view is hidden first so a retry clears the previous
     * failure.
     */
    private void loadPage() {
        binding.errorView.setVisibility(View.GONE);
        binding.progress.show();
        App.getInstance().getApi().getPage(getPageId()).enqueue(new EasyCallback<Page>() {
            @Override
            public void onSuccess(final Page response) {
                // Stored before the delayed showPage so showVideo, sharing and onCompletion can
                // read it.
                page = response;
                // loadStartTime is set only in onCreateView, so the delay below is measured from
                // then. Example: a response after 100 ms waits 250 ms more; after 500 ms, max
                // clamps to 0 and it shows at once. A late retry therefore usually shows at once.
                binding.progress.hide();
                // show the page no earlier than 350 ms after loading started
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPage(response);
                    }
                }, Math.max(0, 350 - (System.currentTimeMillis() - loadStartTime)));
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, null);
                binding.progress.hide();
                binding.errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showPage(Page page) {
        // The delayed call can land after the fragment was removed; in that case no views are
        // touched.
        if (!isAdded() || isDetached()) return;

        binding.setPage(page);
        binding.rootBody.setVisibility(View.VISIBLE);
        binding.secondaryFab.show();

        final HtmlLocalImageGetter localImageGetter = new HtmlLocalImageGetter(binding.bodyText);
        final DensityAwareHtmlRemoteImageGetter remoteImageGetter =
                new DensityAwareHtmlRemoteImageGetter(binding.bodyText, null, true);
        String html = page.getBody();
        // Images and headings are centred before hr is replaced, so the inserted divider img is
        // not wrapped a second time.
        html = IMG_PATTERN.matcher(html).replaceAll("<center>$0</center>");
        html = HEADING_PATTERN.matcher(html).replaceAll("<center>$0</center>");
        html = HR_PATTERN.matcher(html).replaceAll("<center><img src=\"res://divider\"/></center>");
        // Two breaks are added before each closing li to space list items. The literal replace
        // that follows matches the text as it looks after this step, so it must stay after it.
        html = LIST_ITEM_END_PATTERN.matcher(html).replaceAll("<br/><br/>$0")
                .replace("<li>Safe Sitter<br/><br/></li>", "<li>Safe Sitter<small><small><small><sup>&#174</sup></small></small></small><br/><br/></li>")
                // strip Unicode line separators
                .replace("\u2028", "");
        binding.bodyText.setHtml(html, new HtmlRemoteImageGetter(binding.bodyText, null, false) {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable;
                Matcher matcher = RES_URI_PATTERN.matcher(source);
                if (matcher.matches()) {
                    drawable = localImageGetter.getDrawable(matcher.group(1));
                    // Local drawables are stretched to the scroll view's width at their own
                    // height, so the divider spans the body.
                    drawable.setBounds(0, 0, binding.scrollView.getWidth(), drawable.getIntrinsicHeight());
                } else {
                    drawable = remoteImageGetter.getDrawable(source);
                }
                return drawable;
            }
        });

        // setHtml has produced spannable text, so the spans are swapped in place without setting
        // the text again.
        Spannable text = (Spannable) binding.bodyText.getText();
        // Each bullet keeps its range but is redrawn with the colour, gap and radius read in
        // onCreateView.
        for (BulletSpan span : text.getSpans(0, text.length(), BulletSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new RadiusBulletSpan(bulletGapWidth, bulletColor, bulletRadius), start, end, 0);
        }

        // Every size span from the HTML is reset to factor 1, so headings and small tags render at
        // the base text size.
        for (RelativeSizeSpan span : text.getSpans(0, text.length(), RelativeSizeSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new RelativeSizeSpan(1), start, end, 0);
        }

        // Returns the match unchanged, so each link is the scheme plus the matched text, e.g.
        // "tel:(555) 123-4567".
        Linkify.TransformFilter ignoreFilter = new Linkify.TransformFilter() {
            @Override
            public final String transformUrl(final Matcher match, String url) {
                return url;
            }
        };

        Linkify.addLinks(text, PHONE_PATTERN, "tel:", null, ignoreFilter);
        Linkify.addLinks(text, EMAIL_PATTERN, "mailto:", null, ignoreFilter);

        // Now that the page field is set, the video view can be built.
        showVideo();

        // The fetched page's image is used only when no image was passed in the arguments.
        if (this.page.getImageUrl() != null && getPageImage() == null) {
            GlideUtil.loadImageWithPlaceholder(this.page.getImageUrl(), binding.image);
        }
    }

    /**
     * Builds at most one video view per show/hide cycle, and not before the page is loaded or when
     * it has no video. It is inserted at index 0, below the container's other children; the
     * container stays hidden until onPrepared.
     */
    private synchronized void showVideo() {
        if (videoView == null && page != null && page.getVideoUrl() != null) {
            new ImageView(getContext()).setImageResource(R.drawable.ic_add_circle_56dp);
            int scrimColor = ContextCompat.getColor(getContext(), R.color.scrim);
            binding.videoScrim.setBackground(ScrimUtil.createGradientScrim(scrimColor, 12, 48, 3));

            videoView = new EMVideoView(getContext());
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setScaleType(ScaleType.CENTER_CROP);
            videoView.setControls(null);
            videoView.setVideoURI(Uri.parse(page.getVideoUrl()));
            binding.videoContainer.addView(videoView, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private synchronized void hideVideo() {
        // Cleared first so the playback guards stop before the view is dropped; the next showVideo
        // builds a fresh one.
        videoReady = false;
        binding.videoContainer.setVisibility(View.GONE);
        binding.videoContainer.removeView(videoView);
        videoView = null;
    }

    /**
     * Hands the current position to the fullscreen player, then pauses inline playback so both
     * don't run at once.
     */
    private void openFullscreen() {
        if (videoView != null) {
            videoView.e();
            Navigator.openVideoPlaybackAt(getContext(), page.getVideoUrl(), videoView.getCurrentPosition());
            pausePlayback();
            AnalyticsUtil.trackToggleVideo();
        }
    }

    @Override
    public void onPrepared() {
        videoReady = true;
        // Shown at alpha 0; startPlayback fades it to 1 once playback begins.
        binding.videoContainer.setAlpha(0);
        binding.videoContainer.setVisibility(View.VISIBLE);
        scheduleAutoPlay();
    }

    @Override
    public void onCompletion() {
        videoView.a(0);
        videoView.b();
        // The prepared listener is dropped before reloading the same URI, so re-preparing does not
        // reach onPrepared and autoplay again.
        videoView.setOnPreparedListener(null);
        videoView.setVideoURI(Uri.parse(page.getVideoUrl()));
        // After a 1 s delay, video and hero image fade out while the title fades back in.
        binding.videoContainer.animate().alpha(0).setStartDelay(1000);
        binding.heroImage.animate().alpha(0).setStartDelay(1000);
        playPauseDrawable.setPaused(false);
        playPauseDrawable.toggle();
        animateTitleColorIn();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: toolbar height 300, offset -200 gives 100; with a threshold of 136 this counts
        // as collapsed.
        int totalHeight = binding.collapsingToolbar.getHeight() + verticalOffset;
        int collapseThreshold = getCollapseThreshold();
        boolean collapsed = totalHeight < collapseThreshold;
        if (!appBarCollapsed && collapsed) {
            appBarCollapsed = true;
            binding.heroImage.animate().alpha(0);
        } else if (appBarCollapsed && !collapsed) {
            appBarCollapsed = false;
            if (videoView != null && videoView.c()) {
                binding.heroImage.animate().alpha(1);
            }
        }
    }

    /**
     * Shows the play button after 1 s, and starts playback only if shouldResume was cleared. The
     * task tests videoReady again first because hideVideo may have nulled videoView during the
     * delay.
     */
    private void scheduleAutoPlay() {
        if (started && videoReady && !videoView.c()) {
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoReady && !videoView.c()) {
                        playPauseDrawable.setPaused(true);
                    }
                    binding.primaryFab.show();
                    if (!shouldResume) {
                        tryStartPlayback();
                    }
                }
            }, 1000);
        }
    }

    private synchronized void tryStartPlayback() {
        // Checks started again because this runs from the delayed task, possibly after onStop.
        if (started && videoReady && !videoView.c()) {
            startPlayback();
        }
    }

    /**
     * Clears shouldResume, so later autoplay starts directly. Fades video and hero image in, and
     * fades the title out.
     */
    private synchronized void startPlayback() {
        if (videoReady && started) {
            shouldResume = false;
            if (playPauseDrawable.isPaused()) {
                playPauseDrawable.setPaused(true);
                playPauseDrawable.toggle();
            }
            binding.primaryFab.show();
            videoView.d();
            binding.videoContainer.animate().alpha(1);
            binding.heroImage.animate().alpha(1);
            animateTitleColorOut();
        }
    }

    /**
     * Does nothing without a video view; sets shouldResume so the next autoplay only shows the
     * button.
     */
    private synchronized void pausePlayback() {
        if (videoView != null) {
            shouldResume = true;
            if (!playPauseDrawable.isPaused()) {
                playPauseDrawable.setPaused(false);
                playPauseDrawable.toggle();
            }
            videoView.e();
            animateTitleColorIn();
        }
    }

    private void animateTitleColorIn() {
        // Starts from currentTitleColor, so interrupting a fade-out reverses smoothly without a
        // jump.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), currentTitleColor, primaryTextColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                currentTitleColor = (int) valueAnimator.getAnimatedValue();
                binding.collapsingToolbar.setExpandedTitleColor(currentTitleColor);
            }
        });
        animator.start();
    }

    private void animateTitleColorOut() {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), currentTitleColor, transparentColor);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                currentTitleColor = (int) valueAnimator.getAnimatedValue();
                binding.collapsingToolbar.setExpandedTitleColor(currentTitleColor);
            }
        });
        animator.start();
    }

    private long getPageId() {
        // Returns -1 when no id was passed.
        return getArguments().getLong("page_id", -1);
    }

    private String getPageTitle() {
        return getArguments().getString("page_title");
    }

    private String getPageImage() {
        return getArguments().getString("page_image");
    }

    private ArrayList<MenuItem> getRelatedItems() {
        return getArguments().getParcelableArrayList("related_articles");
    }

    /**
     * Example: inset 24, minimum height 56, height 300 gives min(24 + 112, 300) = 136. With no
     * minimum height, it is a third of the height, e.g. 100.
     */
    private int getCollapseThreshold() {
        int systemWindowInsetTop = binding.collapsingToolbar.getLastInsets() != null
                ? binding.collapsingToolbar.getLastInsets().getSystemWindowInsetTop()
                : 0;
        int minHeight = ViewCompat.getMinimumHeight(binding.collapsingToolbar);
        return minHeight > 0
                ? Math.min(systemWindowInsetTop + minHeight * 2, binding.collapsingToolbar.getHeight()) :

                binding.collapsingToolbar.getHeight() / 3;
    }

    /**
     * An instance is given to the binding in onCreateView; its methods are the click targets for
     * the layout.
     */
    public class Handler {

        /**
         * Shares the raw body HTML once loaded; the share is tracked even before the page arrives.
         */
        public void onOpenLinkClick(View view) {
            if (page != null) {
                IntentUtil.shareHtml(getContext(), page.getBody());
            }
            AnalyticsUtil.trackSharePage();
        }

        public void onRetryClick(View view) {
            loadPage();
        }

        public void onFullscreenClick(View view) {
            openFullscreen();
        }

        public void onVideoClick(View view) {
            openFullscreen();
        }

        /**
         * Toggles inline playback; clicks before the video view exists are ignored.
         */
        public void onPlayPauseClick(View view) {
            if (videoView != null) {
                if (videoView.c()) {
                    pausePlayback();
                } else {
                    startPlayback();
                }
            }
        }
    }
}

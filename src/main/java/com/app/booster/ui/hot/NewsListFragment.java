package com.app.booster.ui.hot;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.app.BoostApplication;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.fl.ad.SyncFLAdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import app.booster.core.AdCallback;
import app.booster.core.AdConfig2;
import app.booster.core.AdManager3;
import app.booster.core.AdPlaceholderItem;
import app.booster.core.AdPositionHelper;
import app.booster.core.BaseFragment;
import app.booster.core.ClickGuard;
import app.booster.core.ConnectionFactory;
import app.booster.core.CpuDataCache;
import app.booster.core.EmptyCpuData;
import org.greenrobot.eventbus.EventBus;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.core.content.ContextCompat;
import app.booster.core.FragmentInjector;
import app.booster.core.FragmentNewListBinding;
import app.booster.core.IntHolder;
import app.booster.core.ListViewModel;
import app.booster.core.NewsChannel;
import app.booster.core.NewsFeedAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.booster.core.ReservedPlaceholder;
import app.booster.core.ResultFragment;
import app.booster.core.RiskConfigManager;
import app.booster.core.ScreenUtils2;
import app.booster.core.AdLoaderCache;
import app.booster.core.StringDecoder;
import app.booster.core.Tag;
import org.greenrobot.eventbus.ThreadMode;
import app.booster.core.ToastUtils;

public class NewsListFragment extends BaseFragment implements ListViewModel.FeedCallback, View.OnClickListener {


    public static final String ARG_CHANNEL_ID = StringDecoder.decode("");
    public static final String ARG_CHANNEL_NAME = StringDecoder.decode("");
    public static final String ARG_USE_CACHE = StringDecoder.decode("");
    public static final String ARG_HIGH_RISK = StringDecoder.decode("");
    public static final String ARG_CHANNEL_TAG = StringDecoder.decode("");
    public static final String ARG_POSITION = StringDecoder.decode("");

    private static final String TAG = NewsListFragment.class.getSimpleName();

    private static final String SLOT_SUFFIX = StringDecoder.decode("");
    public static final int PRELOAD_COUNT = 2;

    private int channelId = 0;
    private String channelName = "";
    private boolean useCache = false;
    private boolean highRisk = false;
    private String channelTag = "";
    private ListViewModel presenter;
    private NewsFeedAdapter adapter;
    public LinearLayoutManager layoutManager;
    private String cacheKey;
    private AnimatorSet animatorSet;

    private Animator shiftUpAnimator;
    private Animator shiftBackAnimator;
    public int pageIndex = 0;
    private final int maxAdRetries = 3;
    private final int adRetryStep = 1;
    private boolean initialLoad = true;
    private boolean refreshOnResume = false;
    private String newsType = StringDecoder.decode("");

    public boolean userScrolled;
    public boolean resumed;
    public boolean paused;
    public boolean hasLoaded;
    public boolean wasVisible;

    private boolean loadingMore = false;
    private boolean loadingDone = false;
    private boolean screenOn = true;
    private Map<String, Integer> adRetryCounts = new HashMap<>();
    private FragmentNewListBinding binding;
    private boolean adEnabled = true;

    public static NewsListFragment newInstance(int channelId, String channelName, boolean useCache, boolean highRisk, String channelTag, int pos) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_HIGH_RISK, highRisk);
        args.putInt(ARG_CHANNEL_ID, channelId);
        args.putString(ARG_CHANNEL_NAME, channelName);
        args.putBoolean(ARG_USE_CACHE, useCache);
        args.putInt(ARG_POSITION, pos);
        args.putString(ARG_CHANNEL_TAG, channelTag);
        fragment.setArguments(args);
        return fragment;
    }

    private void reportExposure(){
        List<IBasicCPUData> list = adapter.getItemList();

        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        for(int visiblePos = layoutManager.findFirstVisibleItemPosition(); visiblePos >= 0 && visiblePos <= lastVisibleItemPosition; visiblePos++){
            if(list != null && visiblePos < list.size()){
                IBasicCPUData bean = list.get(visiblePos);
                if(bean instanceof EmptyCpuData){
                    EmptyCpuData pm = (EmptyCpuData) bean;
                    if(StringDecoder.decode("").equalsIgnoreCase(pm.title) && !pm.loaded) {
                        pm.loaded = true;

                        if (pm.getType().equalsIgnoreCase(newsType)) {
                            AdPositionHelper.report(StringDecoder.decode(highRisk? "": ""), "" + highRisk, StringDecoder.decode(""), false, pm.styleType);
                        } else {
                            AdPositionHelper.report(StringDecoder.decode(highRisk? pm.sizeType == 0? "" : "" : ""), "" + highRisk, StringDecoder.decode(""), false, pm.styleType);
                            AdManager3.lastClickTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        }
    }


    private void readArguments() {
        if (getArguments() != null) {
            channelId = getArguments().getInt(ARG_CHANNEL_ID);
            channelName = getArguments().getString(ARG_CHANNEL_NAME);
            useCache = getArguments().getBoolean(ARG_USE_CACHE);
            highRisk = getArguments().getBoolean(ARG_HIGH_RISK);
            channelTag = getArguments().getString(ARG_CHANNEL_TAG);
            pageIndex = getArguments().getInt(ARG_POSITION);
        }
    }

    private void retry() {
        presenter.refresh();
    }

    private void refreshAds() {
        presenter.loadMore();
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new RefreshListener());
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener());
        binding.refreshLayout.setEnableLoadMore(true);
    }


    // Leads with the first multi-image item and puts an ad placeholder on every odd position.
    private List<IBasicCPUData> mixAdsIntoList(boolean replace, List<IBasicCPUData> list) {
        Iterator<IBasicCPUData> list_it = list.iterator();
        while(list_it.hasNext()){
            IBasicCPUData data = list_it.next();
            if(StringDecoder.decode("").equals(data.getType())){
                list_it.remove();
            }
        }

        List<IBasicCPUData> result = new ArrayList<>();

        int bias = 0;

        int bigImgIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            IBasicCPUData data = list.get(i);
            if(StringDecoder.decode("").equals(data.getType()) || StringDecoder.decode("").equals(data.getType()) ){
                if(data.getSmallImageUrls().size() > 2){
                    bigImgIndex = i;
                    break;
                }
            }
        }
        int count = list.size();
        if(!replace) {
            bias = adapter.getItemCount();
        }
        for(int i = 0; count > 0 && !list.isEmpty(); i++){
            int index = i + bias;
            if(i == 0){
                result.add(list.remove(bigImgIndex));
                continue;
            }

            if(index % 2 != 0){
                AdPlaceholderItem tm = new AdPlaceholderItem();
                result.add(tm);
            }else{
                result.add(list.remove(0));
            }
        }

        loadAd(StringDecoder.decode("") + System.currentTimeMillis());

        return result;
    }

    private void updateMaxPosition(int lastVisible) {
        if (ResultFragment.debugTotal <= lastVisible){
            ResultFragment.debugTotal = lastVisible;
            ResultFragment.debugCount = pageIndex;
        }
    }

    private void checkStaleAds() {
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        updateMaxPosition(lastVisibleItemPosition);
        for(int i = layoutManager.findFirstVisibleItemPosition(); i < lastVisibleItemPosition; i++){
            IBasicCPUData data = adapter.getItemList().get(i);
            if(data instanceof AdPlaceholderItem){
                AdPlaceholderItem pm = (AdPlaceholderItem) data;
                if(pm.getAd() == null && (System.currentTimeMillis() - pm.getCreateTime() > 5 * 60 * 1000)){
                    loadAd(StringDecoder.decode("") + System.currentTimeMillis());
                }
            }
        }
    }

    public boolean isPositionVisible(int pos){
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        return pos >= firstVisibleItemPosition && pos <= lastVisibleItemPosition;
    }

    public void loadAd(String key){
        if(adRetryCounts.get(key) == null){
            adRetryCounts.put(key, 0);
        }
        SyncFLAdLoader flAdLoader = new SyncFLAdLoader.Builder(BoostApplication.getInstance())
                .setOwner(this)
                .setExpressHeight(ScreenUtils2.getScreenWidth())
                .setSource(StringDecoder.decode(""))
                .setGroupKey(StringDecoder.decode(""))
                .setAdCount(3)
                .setSlotId(channelTag + SLOT_SUFFIX)
                .build();

        flAdLoader.setCallback(new AdCallback(){

            @Override
            public void onAdLoaded(boolean result) {
                super.onAdLoaded(result);
                if(getView() == null) return;

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                for(int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++){
                    List<IBasicCPUData> list = adapter.getItemList();
                    if(list.size() > 0) {
                        IBasicCPUData data = list.get(i);
                        if (data instanceof AdPlaceholderItem && ((AdPlaceholderItem) data).getAd() == null) {
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            @Override
            public void onAdError(Tag ecpmTag) {
                super.onAdError(ecpmTag);

                adRetryCounts.put(key, adRetryCounts.get(key) + 1);

                if(adRetryCounts.get(key) < maxAdRetries){
                    loadAd(key);
                }else{
                    adRetryCounts.remove(key);
                }

            }

            @Override
            public void onAdFailed(Tag ecpmTag) {
                super.onAdFailed(ecpmTag);
                if(getView() == null) return;

                adRetryCounts.put(key, adRetryCounts.get(key) + 1);

                if(adRetryCounts.get(key) < maxAdRetries){
                    loadAd(key);
                }else{
                    adRetryCounts.remove(key);
                }

            }

        });

        flAdLoader.showAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageEvent(IntHolder event) {
        int position = event.getValue();
        if(pageIndex == position){
            binding.refreshLayout.autoRefresh();
        }
    }


    @Override
    public void onFeedLoaded(List<IBasicCPUData> list) {
        binding.emptyLayout.setVisibility(View.GONE);
        binding.loadingAnim.cancelAnimation();
        if(binding.contentLayout.getVisibility() == View.VISIBLE){
            binding.contentLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(true);
        }
        if(list.size() > 0) {
            CpuDataCache.getInstance().put(cacheKey, new ArrayList<>(list));
            List<IBasicCPUData> resultList = mixAdsIntoList(presenter.getPage() == 1, list);
            adapter.appendItems(resultList, false, presenter.getPage() == 1);
            loadingDone = false;
            loadingMore = false;
        }
        else if(presenter.getPage() > 1){
            binding.refreshLayout.finishRefresh();
        }
        if(presenter.isLoadMore()){
            binding.refreshLayout.finishLoadMore();
        }

        binding.refreshLayout.finishRefresh();
        loadingMore = false;

        if(!presenter.isLoadMore()) {
            if(channelId == NewsChannel.CHANNEL_RECOMMEND.channelId) {
                EventBus.getDefault().post(new ReservedPlaceholder());
            }

            if (animatorSet == null) {
                shiftUpAnimator = ObjectAnimator.ofFloat(binding.titleText, StringDecoder.decode(""),
                        ScreenUtils2.dipToPx(BoostApplication.getInstance().getApplicationContext(), 85),
                        ScreenUtils2.dipToPx(BoostApplication.getInstance().getApplicationContext(), 45));
                shiftUpAnimator.setDuration(500);

                shiftBackAnimator = ObjectAnimator.ofFloat(binding.titleText, StringDecoder.decode(""),
                        ScreenUtils2.dipToPx(BoostApplication.getInstance().getApplicationContext(), 45),
                        -45);
                shiftBackAnimator.setStartDelay(1000);
                shiftBackAnimator.setDuration(500);

                animatorSet = new AnimatorSet();
                animatorSet.playSequentially(shiftUpAnimator, shiftBackAnimator);
                animatorSet.start();
            } else {
                animatorSet.end();
                animatorSet.start();
            }
        }
    }

    @Override
    public String getPageTag() {
        return channelTag + SLOT_SUFFIX;
    }

    @Override
    public void onFeedFailed() {
        if(presenter.getPage() == 1){
            presenter.resetPage();
            loadingMore = false;
            loadingDone = true;
            binding.refreshLayout.finishRefresh();
            if(useCache && CpuDataCache.getInstance().get(cacheKey).size() > 0) {
                return;
            }
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableRefresh(false);
        }
        loadingMore = false;
        loadingDone = true;
        binding.refreshLayout.finishRefresh();
        if(presenter.isLoadMore()){
            binding.refreshLayout.finishLoadMore();
        }
        if(!ConnectionFactory.isNetworkAvailable(BoostApplication.getInstance())){
            ToastUtils.showShortToast(BoostApplication.getInstance().getString(com.app.booster.R.string.network_unavailable_text));
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick(v)) {
            return;
        }

        if (v.getId() == com.app.booster.R.id.emptyDataIvViewNewsListFragment) {
            retry();
        }
    }

    @Override
    public void inject() {
        FragmentInjector.inject(this);
    }

    @Override
    public void onLazyLoad(){
        super.onLazyLoad();
        retry();
    }

    @Override
    public void initView(){
        super.initView();
        if(highRisk){
            RiskConfigManager.RiskConfig riskConfig = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.MEDIUM_RISK);
            if(riskConfig != null){
                adEnabled = riskConfig.isReady();
            }
        }else{
            RiskConfigManager.RiskConfig riskConfig = RiskConfigManager.getConfig(AdConfig2.AdPlacementType.NO_RISK);
            if(riskConfig != null){
                adEnabled = riskConfig.isReady();
            }
        }
        adapter = new NewsFeedAdapter(getActivity(), this, channelTag);
        adapter.setDarkMode(highRisk);
        if(useCache) {
            List<IBasicCPUData> list = new ArrayList<>(CpuDataCache.getInstance().get(cacheKey));
            if (list.size() > 0) {
                List<IBasicCPUData> resultList = mixAdsIntoList(presenter.getPage() == 1, list);
                adapter.appendItems(resultList, true, false);
            }
        }

        adapter.setRefreshListener(this::refreshAds);

        binding.contentLayout.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                userScrolled = true;
                reportExposure();
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    checkStaleAds();
                    return;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setChangeDuration(800);
        binding.recyclerList.setItemAnimator(animator);

        initListeners();
    }


    @Override
    public void onVisible() {
        super.onVisible();
        if(!adapter.getItemList().isEmpty()){
            binding.emptyLayout.setVisibility(View.GONE);
            binding.loadingAnim.cancelAnimation();
        }

        checkStaleAds();

        AdLoaderCache.getInstance(getContext()).saveSetting(StringDecoder.decode(""), "" + pageIndex);
        resumed = true;

        if(StringDecoder.decode("").equals(channelTag) && !screenOn){
            binding.refreshLayout.autoRefresh();
        }else if(System.currentTimeMillis() - presenter.getLastRefreshTime() > 2 * 60 * 1000){
            if(refreshOnResume) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readArguments();

        cacheKey = channelTag + hashCode();

        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            public void onAny(LifecycleOwner owner, Lifecycle.Event event){
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.app.booster.R.layout.fragment_new_list, container, false);

        binding = FragmentNewListBinding.bind(rootView);

        presenter = new ListViewModel(getContext(), channelId, new ListViewModel.FeedCallbackWrapper(this));

        binding.setViewModel(presenter);

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        CpuDataCache.getInstance().putEmpty(cacheKey);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        userScrolled = false;
        wasVisible = false;
        resumed = false;
        refreshOnResume = true;
        presenter.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        if(StringDecoder.decode("").equals(channelTag)) {
            PowerManager pm = ContextCompat.getSystemService(getContext(), PowerManager.class);
            screenOn = pm.isInteractive();
        }
        EventBus.getDefault().unregister(this);
    }

    public class RefreshListener implements OnRefreshListener {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            binding.refreshLayout.setEnableRefresh(true);
            if(loadingMore) return;
            if(loadingDone) {
                binding.refreshLayout.finishRefresh();
            }
            loadingMore = true;
            loadingDone = false;
            retry();
        }
    }

    public class LoadMoreListener implements OnLoadMoreListener {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            binding.refreshLayout.setEnableLoadMore(true);
            if(loadingMore) return;
            if(loadingDone) {
                binding.refreshLayout.finishLoadMore();
            }
            loadingMore = true;
            loadingDone = false;
            refreshAds();
        }
    }
}

package app.booster.core;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.booster.ui.hot.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsChannelPagerAdapter extends FragmentPagerAdapter {

    private static final String channelArgKey = StringDecoder.loadDeob("");
    private Fragment shortVideoFragment;
    private final List<NewsChannel> channels;
    private final List<Pair<NewsChannel, Fragment>> channelPages;
    private boolean inSingleMode;
    public Activity hostActivity;
    private String category;
    private boolean tabsHidden;

    public NewsChannelPagerAdapter(@NonNull FragmentManager manager, int behavior, List<NewsChannel> channelList) {
        super(manager, behavior);
        this.channels = new ArrayList<>();
        this.channelPages = new ArrayList<>();
        this.inSingleMode = false;
        this.category = "";
        this.tabsHidden = false;
        this.channels.clear();
        this.channels.addAll(channelList);
        for(NewsChannel channel : this.channels) {
            this.channelPages.add(Pair.create(channel, null));
        }
    }

    private Fragment getShortVideoFragment() {
        if(this.shortVideoFragment == null) {
            this.shortVideoFragment = new VideoWatchFragment();
        }

        return this.shortVideoFragment;
    }

    public void setCategory(String source) {
        if(StringDecoder.loadDeob("").equals(source)) {
            this.category = StringDecoder.loadDeob("");
            return;
        }

        if(StringDecoder.loadDeob("").equals(source)) {
            this.category = StringDecoder.loadDeob("");
            return;
        }

        if(StringDecoder.loadDeob("").equals(source)) {
            this.category = StringDecoder.loadDeob("");
            return;
        }

        if(StringDecoder.loadDeob("").equals(source)) {
            this.category = StringDecoder.loadDeob("");
            return;
        }

        if(StringDecoder.loadDeob("").equals(source)) {
            this.category = StringDecoder.loadDeob("");
            return;
        }

        if(StringDecoder.loadDeob("").equals(source)) {
            this.category = StringDecoder.loadDeob("");
            return;
        }

        if(StringDecoder.loadDeob("").equals(source)) {
            this.category = StringDecoder.loadDeob("");
            return;
        }

        if(StringDecoder.loadDeob("").equals(source)) {
            this.category = StringDecoder.loadDeob("");
            return;
        }

        this.category = StringDecoder.loadDeob("");
    }

    public void setHostActivity(Activity activity) {
        this.hostActivity = activity;
    }

    public void setSingleChannel(boolean singleChannel) {
        this.inSingleMode = singleChannel;
    }

    public void setTabsHidden(boolean hidden) {
        this.tabsHidden = hidden;
    }

    @Override
    public int getCount() {
        int count = this.inSingleMode ? 1 : this.channels.size();
        return count;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        Pair page = this.channelPages.get(position);
        NewsChannel channel = (NewsChannel)page.first;
        if(channel == NewsChannel.CHANNEL_SHORT_VIDEO) {
            return this.getShortVideoFragment();
        }

        if(page.second == null) {
            NewsListFragment fragment = NewsListFragment.newInstance(channel.channelId, channel.title, true, this.inSingleMode, this.category, position);
            this.channelPages.set(position, Pair.create(((NewsChannel)page.first), fragment));
        }

        return this.channelPages.get(position).second;
    }
}

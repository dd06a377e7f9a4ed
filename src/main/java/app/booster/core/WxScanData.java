package app.booster.core;

import com.shoveller.wxclean.bean.TimeListBean;

import java.util.ArrayList;

public class WxScanData {
    /**
     * An eager singleton shared by every screen.
     */
    private static final WxScanData instance = new WxScanData();
    private ArrayList<TimeListBean> trashFiles = new ArrayList<>();
    private ArrayList<TimeListBean> emojiFiles = new ArrayList<>();
    private ArrayList<TimeListBean> otherFiles = new ArrayList<>();
    private ArrayList<TimeListBean> pyqFiles = new ArrayList<>();

    public static WxScanData getInstance() {
        return instance;
    }

    /**
     * Getters return the live lists, so callers change shared state.
     */
    public ArrayList<TimeListBean> getTrashFiles() {
        return trashFiles;
    }

    public void setTrashFiles(ArrayList<TimeListBean> trashFiles) {
        this.trashFiles = trashFiles;
    }

    public ArrayList<TimeListBean> getEmojiFiles() {
        return emojiFiles;
    }

    public void setEmojiFiles(ArrayList<TimeListBean> emojiFiles) {
        this.emojiFiles = emojiFiles;
    }

    public ArrayList<TimeListBean> getOtherFiles() {
        return otherFiles;
    }

    public void setOtherFiles(ArrayList<TimeListBean> otherFiles) {
        this.otherFiles = otherFiles;
    }

    public ArrayList<TimeListBean> getPyqFiles() {
        return pyqFiles;
    }

    public void setPyqFiles(ArrayList<TimeListBean> pyqFiles) {
        this.pyqFiles = pyqFiles;
    }

    /**
     * Replaces the lists instead of emptying them, so lists handed out earlier keep their
     * contents.
     */
    public void clear() {
        trashFiles = new ArrayList<>();
        emojiFiles = new ArrayList<>();
        otherFiles = new ArrayList<>();
        pyqFiles = new ArrayList<>();
    }
}

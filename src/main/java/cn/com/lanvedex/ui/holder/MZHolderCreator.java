package cn.com.lanvedex.ui.holder;

/**
 * 创建ViewHolder的creator
 */

public interface MZHolderCreator<VH extends MZViewHolder> {
    /**
     * 创建ViewHolder
     */
    VH createViewHolder();
}

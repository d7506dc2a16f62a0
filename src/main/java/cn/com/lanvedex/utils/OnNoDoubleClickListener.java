package cn.com.lanvedex.utils;

/**
 * Click listener that drops a repeat click on the same view within a second; the guard is
 * PerfectClickListener's, callers implement onNoDoubleClick.
 */
public abstract class OnNoDoubleClickListener extends PerfectClickListener {
}

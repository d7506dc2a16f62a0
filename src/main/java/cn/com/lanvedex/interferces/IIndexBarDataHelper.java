/*
 * Contract for preparing BaseIndexPinyinBean lists for an index bar. Its steps convert the data,
 * sort it, collect index strings into indexDatas and fill in tags. Each method returns the helper,
 * so the calls can be chained.
 */
package cn.com.lanvedex.interferces;

import cn.com.lanvedex.bean.city.BaseIndexPinyinBean;

import java.util.List;

public interface IIndexBarDataHelper {
    //转化拼音
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data);

    //排序
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> data);

    //获取索引数据
    IIndexBarDataHelper getSortIndexDatas(List<? extends BaseIndexPinyinBean> data, List<String> indexDatas);

    //填充inex
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> data);
}

package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 绘本书架分组
 */
@JsonIgnoreProperties(
		ignoreUnknown = true
)
public class BookShelfGroups extends  BaseModel {
	public List<GroupsBean> groups;

	/**
	 * Unknown keys in each group are skipped.
	 */
	@JsonIgnoreProperties(
			ignoreUnknown = true
	)
	public static class GroupsBean {
		/**
		 * id	Number	分组ID
		 */
		public int id;
		/**
		 * name	String	标题
		 */
		public String name;
		/**
		 * icon	String	图标
		 */
		public String icon;
		/**
		 * padIcon	String	pad图标
		 */
		public String padIcon;
		/**
		 * content	String	显示内容
		 */
		public String content;
		/**
		 * orderBy	Number	优先级
		 */
		public int orderBy;
		/**
		 * status	int	状态
		 */
		public int status;
		/**
		 * targetType	int	目标类型 	0 网页
		 * 1 文章
		 * 2 Tag
		 * 3 充值
		 * 4 分享
		 * 5 分类
		 * 6 特殊链接
		 * 7 更新查询
		 * 8 搜索
		 * 9 歌词
		 * 10 绘本
		 * 11 绘本画节 查询
		 * 12 绘本系列 查询
		 * 13 绘本馆分类 查询
		 */
		public int targetType;
		/**
		 * targetValue	int	目标值	0
		 */
		public int targetValue;
		/**
		 * createTime	创建时间
		 */
		public long createTime;
		/**
		 * isSubscribe	int	是否是订阅	0否1是
		 */
		public int isSubscribe;

		/**
		 * isShow	int	是否显示	0否1是
		 */
		public int isShow;
	

		/**
		 * Not among the documented server fields above, but still filled from the key isChecked
		 * when present.
		 */
		public boolean isChecked;



	}
}

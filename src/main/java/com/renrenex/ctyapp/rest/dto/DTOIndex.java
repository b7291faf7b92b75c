/*
 * Holds everything the home page shows, as one list per section: ads, news, category icons,
 * today's bargains, crowdfunding items, subjects and bottom subjects. Each section has its own
 * small bean, and some beans reuse another's fields. Subjects, for example, are categories in
 * shape, which is why the subject and category grids bind alike.
 */
package com.renrenex.ctyapp.rest.dto;

import com.renrenex.core.base.BaseDataTransferObject;

import java.util.List;

/**
 * 首页数据；快回收、进货贷地址继承自 DTOCacheWebUrl
 */
public class DTOIndex extends DTOCacheWebUrl {
    //    轮播广告
    private List<AdListBean> adList;
    //    快讯
    private List<NewsListBean> newsList;
    //    分类入口
    private List<CategoryListBean> categoryList;
    //    今日特价
    private List<TodaySalseItemBean> todaySalseItem;
    //    众筹
    private List<CrowFundItem> crowdFundItemList;
    //    专题
    private List<SubjectListBean> subjectList;
    //    底部专题
    private List<DownSubjectListBean> downSubjectList;

    /**
     * Each list is null when its key is absent from the reply.
     */
    public List<AdListBean> getAdList() {
        return adList;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public List<TodaySalseItemBean> getTodaySalseItem() {
        return todaySalseItem;
    }

    public List<CrowFundItem> getCrowdFundItemList() {
        return crowdFundItemList;
    }

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public List<DownSubjectListBean> getDownSubjectList() {
        return downSubjectList;
    }

    /**
     * One carousel ad, with its image and link data.
     */
    public static class AdListBean extends BaseDataTransferObject {
        private String image;
        //    链接类型 1专题 2商品 3网页
        private int link_type;
        private int link_id;
        private String link_url_mobile;

        public String getImage() {
            return image;
        }

        /**
         * link_id and link_url_mobile are both carried, and link_type decides which kind of target
         * they describe.
         */
        public int getLink_type() {
            return link_type;
        }

        public int getLink_id() {
            return link_id;
        }

        public String getLink_url_mobile() {
            return link_url_mobile;
        }
    }

    /**
     * One news headline, given by id and title.
     */
    public static class NewsListBean extends BaseDataTransferObject {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One category icon, given by id, name and image.
     */
    public static class CategoryListBean extends BaseDataTransferObject {
        private int id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * One bargain item. Its id field is named sku_id, unlike the plain id of the other beans.
     */
    public static class TodaySalseItemBean extends BaseDataTransferObject {
        private int sku_id;
        private String image;
        private String name;
        private double price;

        public int getSku_id() {
            return sku_id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        /**
         * The bargain grid prints this after a yuan sign.
         */
        public double getPrice() {
            return price;
        }
    }

    /**
     * An empty subclass, so a subject has exactly a category's id, name and image.
     */
    public static class SubjectListBean extends CategoryListBean {
    }

    /**
     * A bottom subject, with a mobile image and its own goods.
     */
    public static class DownSubjectListBean extends BaseDataTransferObject {
        private String mobileImage;
        private List<ItemsBean> items;

        public String getMobileImage() {
            return mobileImage;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One goods entry in a bottom subject.
         */
        public static class ItemsBean extends BaseDataTransferObject {
            private int id;
            private String image;
            private String name;
            //    价格，按文本显示
            private String price;

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns text, unlike the double prices elsewhere, so it is shown as sent.
             */
            public String getPrice() {
                return price;
            }
        }
    }
}

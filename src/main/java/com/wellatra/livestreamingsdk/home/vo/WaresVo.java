package com.wellatra.livestreamingsdk.home.vo;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;

/**
 * One product in a live room. toolId is a long here, whereas GoodsResp holds it as an int.
 */
public class WaresVo extends BaseVO {

    public long storeId;//商家id
    public long pid;//直播间id
    public long id;
    public long goodsId;//商品id
    public String title;//直播商品
    public BigDecimal salePrice;//平台售价
    public int isMultiSku;//是否多规格
    public BigDecimal maxSalePrice;//最高平台售价
    public int stockNum;    //库存
    public int saleNum;//销量
    public String coverUrl;//	商品主图
    public int stat;    //商品状态
    public int seq;    //排序
    public WaresDetailUrl detailUrl;    //详情链接
    public long toolId;   //推广工具ID
    public boolean isDeleted;


}

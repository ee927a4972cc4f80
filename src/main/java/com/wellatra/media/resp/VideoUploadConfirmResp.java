/*
 * Carries the metadata returned once a video upload is confirmed, adding a detail object, height
 * and width to the fields inherited from GenericUploadConfirmResp. The detail nests a duration and
 * a VideoCoverInfo for the key-frame screenshot, so a reader reaches the cover through
 * getDetail().getMediaCover(). Every field in all three classes is public with a plain getter and
 * setter.
 */
package com.wellatra.media.resp;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 *   视频文件的元数据
 */
public class VideoUploadConfirmResp extends GenericUploadConfirmResp {

    /**
     * 视频信息详情
     */
   public  VideoDetail detail;

    /**
     * 视频高度
     */
   public  Integer height;

    /**
     * 视频宽度
     */
   public  Integer width;


    public VideoDetail getDetail() {
        return detail;
    }

    /**
     * Video height and width are Integer, while the cover's height and width are Long, so the two
     * pairs cannot be assigned to each other without conversion.
     */
    public Integer getHeight() {
        return height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setDetail(VideoDetail detail) {
        this.detail = detail;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }


    /**
     * 视频信息详情
     */
   public static class VideoDetail implements Serializable{
       /**
        * 视频时长
        */
      public   BigDecimal duration ;

       /**
        * 视频关键帧截图信息
        */
      public   VideoCoverInfo mediaCover;

       /**
        * Duration is a BigDecimal, so fractional seconds or other units keep their exact decimal
        * value.
        */
       public BigDecimal getDuration() {
           return duration;
       }

       /**
        * The cover object is null until set, so callers must check it before reading its url or
        * size.
        */
       public VideoCoverInfo getMediaCover() {
           return mediaCover;
       }

       public void setDuration(BigDecimal duration) {
           this.duration = duration;
       }

       public void setMediaCover(VideoCoverInfo mediaCover) {
           this.mediaCover = mediaCover;
       }
   }

    /**
     * 视频关键帧截图信息
     */
   public static class VideoCoverInfo implements Serializable{
       /**
        * 视频关键帧截图高
        */
      public   Long height ;
       /**
        * 媒体id
        */
      public   String mediaId;
       /**
        * 视频关键帧截图url
        */
       public  String url;

       /**
        * 视频关键帧截图宽
        */
       public  Long width;

       public Long getHeight() {
           return height;
       }

       /**
        * The cover carries its own media id, separate from the video it belongs to.
        */
       public String getMediaId() {
           return mediaId;
       }

       public String getUrl() {
           return url;
       }

       public Long getWidth() {
           return width;
       }

       public void setHeight(Long height) {
           this.height = height;
       }

       public void setMediaId(String mediaId) {
           this.mediaId = mediaId;
       }

       public void setUrl(String url) {
           this.url = url;
       }

       public void setWidth(Long width) {
           this.width = width;
       }
   }
}

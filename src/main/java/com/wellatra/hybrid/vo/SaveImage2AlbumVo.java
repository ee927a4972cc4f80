/*
 * Parameters for saving an image to the album: a file name and the image content as a base64
 * string.
 */
package com.wellatra.hybrid.vo;

/**
 * @desc 保存图片到相册的 Vo 参数
 */

public class SaveImage2AlbumVo extends BaseVO{

    /**
     * fileName : img.png
     * base64Image : iVBORw0KGgoAAAANSUhEUgAAAhMAAAF8CAYAAAC6y6xZAAAKrGlDQ1BJQ0MgUHJvZmlsZQAASMetlndUU9kWh8+96Y
     */

    public String fileName;
    /**
     * The string is kept as given; this class neither decodes nor validates it.
     */
    public String base64Image;


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }
}

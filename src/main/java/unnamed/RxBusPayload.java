/*
 * RxBus event that carries several string fields set through setters and two string lists, tags
 * and items, read through getters. It implements Serializable, so it can be written with Java
 * serialization.
 */
package unnamed;

import com.wellatra.library.groups.common.rxbus.IRxBusEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RxBusPayload implements IRxBusEvent, Serializable {
    /**
     * Both lists start empty, and their getters return these same lists, so callers fill them in
     * place.
     */
    public List<String> tags = new ArrayList<>();
    public List<String> items = new ArrayList<>();

    public String name;
    public String message;
    public String code;
    public String reason;
    public String detail;
    public String status;

    public List<String> getTags() {
        return tags;
    }

    public List<String> getItems() {
        return items;
    }

    public void setIndex(int index) {

    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {

    }

    public void setDuration(long duration) {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

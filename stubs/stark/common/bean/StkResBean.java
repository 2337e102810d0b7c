/*
 * Stand-in for the maker's resource-service bean (not served anywhere): the fields that the app
 * reads, filled by Gson from the service's JSON. A bean made by hand has an empty extra and no tags.
 */
package stark.common.bean;

import java.util.ArrayList;
import java.util.List;

public class StkResBean {
    private String name;
    private String thumbUrl;
    private String desc;
    private String createAt;
    private int score_total;
    private int score_count;
    private Object extra = "";
    private List<String> tagNameList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    public Object getExtra() {
        return extra;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }
}

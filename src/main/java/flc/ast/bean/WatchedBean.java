package flc.ast.bean;

import stark.common.bean.StkResBean;

/**
 * A watched movie with the day it was marked watched (yyyy-MM-dd).
 */
public class WatchedBean {
    private final String date;
    private final StkResBean bean;

    public WatchedBean(String date, StkResBean bean) {
        this.date = date;
        this.bean = bean;
    }

    public String getDate() {
        return date;
    }

    public StkResBean getBean() {
        return bean;
    }
}

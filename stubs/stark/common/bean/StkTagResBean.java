/*
 * Stand-in for the maker's resource-service tag bean (not served anywhere): a named list with its
 * picture address, filled by Gson from the service's JSON.
 */
package stark.common.bean;

public class StkTagResBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}

// Stand-in for the maker's resource service client (its server is stubs/wikiserver): one resource.
package stark.common.bean;

public class StkResBean {
    private String name, desc, thumbUrl, url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}

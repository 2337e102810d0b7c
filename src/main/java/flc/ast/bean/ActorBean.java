package flc.ast.bean;

/**
 * An actor row: picture address and name.
 */
public class ActorBean {
    private String img;
    private String name;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}

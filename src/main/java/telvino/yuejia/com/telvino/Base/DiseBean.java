package telvino.yuejia.com.telvino.Base;

/**
 * One background colour tile of the long picture screen: a colour resource and whether it is the
 * chosen one.
 */
public class DiseBean {
    int color;
    boolean choose;

    public DiseBean(int color, boolean choose) {
        this.color = color;
        this.choose = choose;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

/**
 * Sets the inherited nameSuper to an empty string when constructed; getNameSub returns the int
 * nameSub as a string.
 */
public class SubClass extends SuperClass {

    int nameSub;

    public SubClass
            (int value) {
        nameSuper = ""; // 给从父类继承的属性赋值
    }

    public String getNameSub() {
        return nameSub + "";
    }

}

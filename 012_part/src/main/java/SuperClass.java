/**
 * Holds a protected nameSuper field, initially "nameSuper", which subclasses inherit and can
 * reassign.
 */
public class SuperClass {

//    protected 说的修饰的nameSuper属性会被子类继承
    protected String nameSuper = "nameSuper";

}

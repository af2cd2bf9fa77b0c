/**
 * Objects come only from getInstance, which builds a new one each call; sbf1 starts null.
 */
public class SingletonNonStaticField {
	//非静态全局变量
	public SingletonNonStaticField sbf1;
	
	private SingletonNonStaticField(){};
	
	public static SingletonNonStaticField getInstance() {
		return new SingletonNonStaticField();
	}
}

/**
 * With the constructor private, outside code gets objects only through getInstance, a new one per
 * call.
 */
public class SingletonWithoutField {
	private SingletonWithoutField(){};
	
	public static SingletonWithoutField getInstance() {
		return new SingletonWithoutField();
	}
}

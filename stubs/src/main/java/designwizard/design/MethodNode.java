/*
 * Stand-in for DesignWizard's designwizard.design.MethodNode, written from its callers:
 * a method of an analysed class.
 */
package designwizard.design;

public class MethodNode {

	private final String name;

	public MethodNode(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

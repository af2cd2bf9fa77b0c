/*
 * Stand-in for DesignWizard's designwizard.design.ClassNode, written from its callers:
 * one class of the analysed jar, read with ASM.
 */
package designwizard.design;

import java.util.HashSet;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class ClassNode {

	private String name;
	private final Set<MethodNode> staticMethods = new HashSet<MethodNode>();
	// fields and methods the code uses, as "owner/internal/Name.member"
	private final Set<String> usedEntities = new HashSet<String>();

	public ClassNode(ClassReader reader) {
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public void visit(int version, int access, String internalName, String signature, String superName,
					String[] interfaces) {
				name = internalName.replace('/', '.');
			}

			@Override
			public MethodVisitor visitMethod(int access, String methodName, String descriptor, String signature,
					String[] exceptions) {
				if ((access & Opcodes.ACC_STATIC) != 0 && !"<clinit>".equals(methodName))
					staticMethods.add(new MethodNode(name + "." + methodName + descriptor));
				return new MethodVisitor(Opcodes.ASM9) {
					@Override
					public void visitFieldInsn(int opcode, String owner, String fieldName, String fieldDescriptor) {
						usedEntities.add(owner + "." + fieldName);
					}

					@Override
					public void visitMethodInsn(int opcode, String owner, String calledName, String calledDescriptor,
							boolean isInterface) {
						usedEntities.add(owner + "." + calledName);
					}
				};
			}
		}, ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}

	public String getName() {
		return name;
	}

	public String getClassName() {
		return name;
	}

	public Set<MethodNode> getStaticMethods() {
		return staticMethods;
	}

	public boolean uses(String entity) {
		return usedEntities.contains(entity);
	}

	@Override
	public String toString() {
		return name;
	}
}

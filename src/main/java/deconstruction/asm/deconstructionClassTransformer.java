/*
 * Rewrites recipe-registration methods as classes load, so that recipes they register are also
 * passed to DeconstructionManager. transform is the entry point for each class: it picks a patch
 * routine by class name and returns every other class's bytes untouched. Both patch routines parse
 * the class into an ASM tree and find the shaped and shapeless methods by exact name and
 * descriptor. They insert a call sequence before the last matching load or return instruction,
 * then write the class back with recomputed sizes and frames. The obf field is the only shared
 * state, and it decides which name set is used for AdvCraftingRecipeManager.
 */
package deconstruction.asm;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public class deconstructionClassTransformer
implements IClassTransformer
{
	/**
	 * Picks the descriptor set patchIC2Classes uses. It starts true and is set false once the
	 * class net.minecraft.client.main.Main passes through, and it is never set back, so the result
	 * depends on whether Main loads before AdvCraftingRecipeManager.
	 */
	private boolean obf = true;

	@Override
	public byte[] transform(String name, String transformedName, byte[] bytes)
	{
		// Checked before the name dispatch; Main itself is not patched and falls through to the
		// unchanged return.
		if (name.equals("net.minecraft.client.main.Main")){
			obf = false;
		}
		if (name.equals("ic2.core.AdvCraftingRecipeManager"))
		{
			System.out.println("[deconstruction] About to patch " + name + ".class");
			// Passes the current obf value, so this class is matched by full names only if Main
			// arrived earlier.
			return patchIC2Classes(name, bytes, obf);
		}       
		else if (name.equals("adq"))
		{
			System.out.println("[deconstruction] About to patch " + name + ".class");
			// The flag here comes from the incoming name, not from obf: the short name gets true
			// and the full CraftingManager name below gets false.
			return patchVanillaClasses(name, bytes, true);
		}      
		else if (name.equals("net.minecraft.item.crafting.CraftingManager"))
		{
			System.out.println("[deconstruction] About to patch " + name + ".class");
			return patchVanillaClasses(name, bytes, false);
		}  
		return bytes;
	}

	public byte[] patchIC2Classes(String name, byte[] bytes, boolean obfuscated){
		String targetMethodName = "addRecipe";
		String targetMethodName2 = "addShapelessRecipe";
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		// Flags 0 keep debug info and existing frames in the tree; the writer below recomputes
		// frames regardless.
		classReader.accept(classNode, 0);
		if (! obfuscated) {
			targetMethodName = "addRecipe";
			targetMethodName2 = "addShapelessRecipe";
			Iterator<MethodNode> itr = classNode.methods.iterator();
			while(itr.hasNext()){
				MethodNode m = itr.next();

				int targetIndex = -1;
				// Matches both name and full descriptor, so an overload with other parameter or
				// return types is left alone.
				if ((m.name.equals(targetMethodName)) && (m.desc.equals("(Lnet/minecraft/item/ItemStack;[Ljava/lang/Object;)V") ))
				{
					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					Iterator<AbstractInsnNode> iter = m.instructions.iterator();
					int index = -1;
					while (iter.hasNext())
					{
						index++;
						currentNode = iter.next();
						if (currentNode.getOpcode() == Opcodes.ALOAD) // this finds the last ALOAD in the method
						{
							targetNode = currentNode; // save the node that we want to insert before
							targetIndex = index;
						}
					}
					// The sequence goes before the last ALOAD: for a body of ALOAD 0, ALOAD 1,
					// INVOKEVIRTUAL, RETURN, the insertion point is the ALOAD 1, so the manager
					// call runs before the method's final load-and-call.
					InsnList toInject = new InsnList();
					toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
					// Slots 1 and 2 are handed over as the ItemStack and Object[] that the
					// manager's addRecipe descriptor takes.
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 1));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 2));
					toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addRecipe", "(Lnet/minecraft/item/ItemStack;[Ljava/lang/Object;)Lnet/minecraft/item/crafting/ShapedRecipes;"));
					// The manager's addRecipe returns a ShapedRecipes; POP discards it so the
					// operand stack is left as it was before the injection.
					toInject.add(new InsnNode(Opcodes.POP));
					m.instructions.insertBefore(targetNode, toInject);
				}
				if ((m.name.equals(targetMethodName2)) && (m.desc.equals("(Lnet/minecraft/item/ItemStack;[Ljava/lang/Object;)V")))
				{
					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					Iterator<AbstractInsnNode> iter = m.instructions.iterator();
					int index = -1;
					while (iter.hasNext())
					{
						index++;
						currentNode = iter.next();
						if (currentNode.getOpcode() == Opcodes.ALOAD) // this finds the last ALOAD in the method
						{
							targetNode = currentNode; // save the node that we want to insert before
							targetIndex = index;
						}
					}
					InsnList toInject = new InsnList();
					toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 1));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 2));
					// No POP here because this manager method returns void.
					toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapelessRecipe", "(Lnet/minecraft/item/ItemStack;[Ljava/lang/Object;)V"));
					m.instructions.insertBefore(targetNode, toInject);
					System.out.println("[deconstruction] Patching Complete!");
					// Ends the whole method scan once the shapeless method is patched, so a
					// matching addRecipe listed later in classNode.methods is not visited.
					break;
				}
			}
		}
		else{
			targetMethodName = "addRecipe";
			targetMethodName2 = "addShapelessRecipe";
			Iterator<MethodNode> itr = classNode.methods.iterator();
			while(itr.hasNext()){
				MethodNode m = itr.next();
				int targetIndex = -1;
				// This shaped descriptor returns a value, so the insertion point is the last
				// ARETURN: the manager call runs after the result is computed and just before it
				// is returned.
				if ((m.name.equals(targetMethodName)) && (m.desc.equals("(Ladp;[Ljava/lang/Object;)Ladt;") ))
				{
					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					Iterator<AbstractInsnNode> iter = m.instructions.iterator();
					int index = -1;
					while (iter.hasNext())
					{
						index++;
						currentNode = iter.next();
						if (currentNode.getOpcode() == Opcodes.ARETURN) // this finds the last return in the method
						{
							targetNode = currentNode; // save the node that we want to insert before
							targetIndex = index;
						}
					}
					InsnList toInject = new InsnList();
					toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
					// Slot 9 is passed to addShapedRecipe, whose descriptor takes an adt, so slot
					// 9 must hold that type at the final ARETURN for the patched class to verify.
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 9));
					toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapedRecipe", "(Ladt;)V"));
					m.instructions.insertBefore(targetNode, toInject);
				}
				if ((m.name.equals(targetMethodName2)) && (m.desc.equals("(Ladp;[Ljava/lang/Object;)V")))
				{
					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					Iterator<AbstractInsnNode> iter = m.instructions.iterator();
					int index = -1;
					while (iter.hasNext())
					{
						index++;
						currentNode = iter.next();
						if (currentNode.getOpcode() == Opcodes.RETURN) // this finds the last return in the method
						{
							targetNode = currentNode; // save the node that we want to insert before
							targetIndex = index;
						}
					}
					InsnList toInject = new InsnList();
					toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
					// Stack trace of this sequence: manager; manager, new adu; manager, adu, adu;
					// then slot 1 and slot 3 are pushed, INVOKESPECIAL consumes the top copy and
					// both arguments, leaving manager, adu, which INVOKEVIRTUAL then consumes, so
					// the stack ends empty.
					toInject.add(new TypeInsnNode(Opcodes.NEW, "adu"));
					toInject.add(new InsnNode(Opcodes.DUP));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 1));
					// Slot 1 becomes the first constructor argument and slot 3 the List, matching
					// the constructor descriptor.
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 3));
					toInject.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "adu", "<init>", "(Ladp;Ljava/util/List;)V"));
					toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapelessRecipe", "(Ladu;)V"));
					m.instructions.insertBefore(targetNode, toInject);
					System.out.println("[deconstruction] Patching Complete!");
					break;
				}			
			}
		}
		// COMPUTE_MAXS and COMPUTE_FRAMES recalculate max stack, locals and stack map frames; this
		// is needed because the shapeless injection adds up to five stack entries on top of
		// whatever the method already used.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		return writer.toByteArray();
	}

	/**
	 * Same scan-and-inject scheme as patchIC2Classes, applied to the class handed in. With the
	 * flag true it matches methods a and b by short-name descriptors; otherwise it matches
	 * addRecipe and addShapelessRecipe by full-name descriptors.
	 */
	public byte[] patchVanillaClasses(String name, byte[] bytes, boolean obfuscated){
		// Empty until one of the two branches below assigns them; both branches do.
		String targetMethodName = "";
		String targetMethodName2 = "";
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		if (obfuscated) {
			targetMethodName = "a";
			targetMethodName2 = "b";
			Iterator<MethodNode> itr = classNode.methods.iterator();
			while(itr.hasNext()){
				MethodNode m = itr.next();
				int targetIndex = -1;
				// Method a is patched like the shaped case in patchIC2Classes: the call goes
				// before the last ARETURN and hands slot 9 to addShapedRecipe.
				if ((m.name.equals(targetMethodName)) && (m.desc.equals("(Labp;[Ljava/lang/Object;)Ladt;") ))
				{
					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					Iterator<AbstractInsnNode> iter = m.instructions.iterator();
					int index = -1;
					while (iter.hasNext())
					{
						index++;
						currentNode = iter.next();

						if (currentNode.getOpcode() == Opcodes.ARETURN) // this finds the last return in the method
						{
							targetNode = currentNode; // save the node that we want to insert before
							targetIndex = index;
						}
					}
					InsnList toInject = new InsnList();
					toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 9));
					toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapedRecipe", "(Ladt;)V"));
					m.instructions.insertBefore(targetNode, toInject);
				}
				// Method b gets the shapeless treatment: a new adu is built from slot 1 and the
				// List in slot 3 and passed to the manager before the final RETURN.
				if ((m.name.equals(targetMethodName2)) && (m.desc.equals("(Labp;[Ljava/lang/Object;)V")))
				{
					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					Iterator<AbstractInsnNode> iter = m.instructions.iterator();
					int index = -1;
					while (iter.hasNext())
					{
						index++;
						currentNode = iter.next();
						if (currentNode.getOpcode() == Opcodes.RETURN) // this finds the last return in the method
						{
							targetNode = currentNode; // save the node that we want to insert before
							targetIndex = index;
						}
					}
					InsnList toInject = new InsnList();
					toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
					toInject.add(new TypeInsnNode(Opcodes.NEW, "adu"));
					toInject.add(new InsnNode(Opcodes.DUP));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 1));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 3));
					// The adu constructor here takes abp rather than adp as in patchIC2Classes,
					// matching the first parameter type of method b.
					toInject.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "adu", "<init>", "(Labp;Ljava/util/List;)V"));
					toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapelessRecipe", "(Ladu;)V"));
					m.instructions.insertBefore(targetNode, toInject);
					System.out.println("[deconstruction] Patching Complete!");
					// As in patchIC2Classes, finishing the shapeless patch stops the method scan.
					break;
				}			
			}
		} else {
			// Full-name branch, selected when transform receives
			// net.minecraft.item.crafting.CraftingManager.
			targetMethodName = "addRecipe";
			targetMethodName2 = "addShapelessRecipe"; 
			Iterator<MethodNode> itr = classNode.methods.iterator();
			while(itr.hasNext()){
				MethodNode m = itr.next();

				int targetIndex = -1;
				if ((m.name.equals(targetMethodName)) && (m.desc.equals("(Lnet/minecraft/item/ItemStack;[Ljava/lang/Object;)Lnet/minecraft/item/crafting/ShapedRecipes;") ))
				{
					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					Iterator<AbstractInsnNode> iter = m.instructions.iterator();
					int index = -1;
					while (iter.hasNext())
					{
						index++;
						currentNode = iter.next();
						if (currentNode.getOpcode() == Opcodes.ARETURN) // this finds the last return in the method
						{
							targetNode = currentNode; // save the node that we want to insert before
							targetIndex = index;
						}
					}
					InsnList toInject = new InsnList();
					toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 9));
					// Slot 9 must hold a ShapedRecipes at the last ARETURN, since that is the type
					// this addShapedRecipe descriptor takes.
					toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapedRecipe", "(Lnet/minecraft/item/crafting/ShapedRecipes;)V"));
					m.instructions.insertBefore(targetNode, toInject);
				}
				if ((m.name.equals(targetMethodName2)) && (m.desc.equals("(Lnet/minecraft/item/ItemStack;[Ljava/lang/Object;)V")))
				{
					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					Iterator<AbstractInsnNode> iter = m.instructions.iterator();
					int index = -1;
					while (iter.hasNext())
					{
						index++;
						currentNode = iter.next();
						if (currentNode.getOpcode() == Opcodes.RETURN) // this finds the last return in the method
						{
							targetNode = currentNode; // save the node that we want to insert before
							targetIndex = index;
						}
					}
					InsnList toInject = new InsnList();
					toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
					// Builds a new ShapelessRecipes from slot 1, which the constructor descriptor
					// requires to be an ItemStack, and the List in slot 3, then registers that
					// object with the manager.
					toInject.add(new TypeInsnNode(Opcodes.NEW, "net/minecraft/item/crafting/ShapelessRecipes"));
					toInject.add(new InsnNode(Opcodes.DUP));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 1));
					toInject.add(new VarInsnNode(Opcodes.ALOAD, 3));
					toInject.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "net/minecraft/item/crafting/ShapelessRecipes", "<init>", "(Lnet/minecraft/item/ItemStack;Ljava/util/List;)V"));
					toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapelessRecipe", "(Lnet/minecraft/item/crafting/ShapelessRecipes;)V"));
					m.instructions.insertBefore(targetNode, toInject);
					System.out.println("[deconstruction] Patching Complete!");
					break;
				}			
			}
		}
		// The returned bytes replace the class bytes that were handed to transform.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		return writer.toByteArray();
	}
}

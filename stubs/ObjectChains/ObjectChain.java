// Stand-in for the ObjectChains library: a list in the order added, handed on to java.util.ArrayList.
package ObjectChains;

public class ObjectChain<T> extends java.util.ArrayList<T>{
}

/*
 * Checks PowaServerMemory.exploreObject on small XmlObject trees, with and without a tag and
 * attributes.
 */
package test.com.pwp.xml;

import com.pwp.xml.XmlObject;

import junit.framework.Test;

import test.com.pwp.PowaServerMemory;
import test.com.pwp.TestWrapper;

public class AllXmlTests extends TestWrapper {
   
   public static Test suite() {
      return new AllXmlTests().suiteGroup();
   }
   
   public static void main(String args[]) {
      new AllXmlTests("main() command-line test").mainBody(args);
   }
   
   public AllXmlTests(String name) {
      super(name);
   }
   
   public AllXmlTests() {
      super("unnamed test component");
   }
   
   /**
    * &lt;a x="1"&gt;hi&lt;b&gt;yo&lt;/b&gt;&lt;/a&gt; plus an Integer: tag a (1), attributes {x=1} (5),
    * "hi" (2), tag b (1) and "yo" (2). The Integer adds nothing.
    */
   public void testExploreObjectSumsTheTree() {
      XmlObject a = new XmlObject( "a");
      a.setAttribute( "x", "1");
      a.addContent( "hi");
      XmlObject b = new XmlObject( "b");
      b.addContent( "yo");
      a.addContent( b);
      a.addContent( Integer.valueOf( 42));
      // The parts add up as 1 + 5 + 2 + 1 + 2 = 11, with child b reached through its parent's
      // contents.
      assertEquals( 11, PowaServerMemory.exploreObject( a, 0));
   }
   
   /**
    * A null tag and null attributes add nothing; the contents still count.
    */
   public void testExploreObjectWithoutTagOrAttributes() {
      // A null tag, and with no setAttribute call the attributes stay null as well.
      XmlObject holder = new XmlObject( null);
      holder.addContent( "abc");
      assertEquals( 3, PowaServerMemory.exploreObject( holder, 0));
   }
}

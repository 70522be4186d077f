/*
 * Builds an in-memory element tree whose attributes are made only on the first setAttribute and
 * whose contents keep their insertion order.
 */
package com.pwp.xml;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * An XML element: a tag, which is null for a holder with no tag, attributes, and contents in order.
 * The contents are child XmlObjects, Strings or any other object.
 */
public class XmlObject
{
   String tag;
   /**
    * Stays null until setAttribute is called, so callers of getXmlObjectAttributes must check for
    * null.
    */
   Hashtable attributes = null;
   ArrayList contents = new ArrayList();
   
   public XmlObject( String tag)
   {
      this.tag = tag;
   }
   
   public String getTag()
   {
      return tag;
   }
   
   /**
    * Returns the attributes by name, or null while none is set.
    */
   public Hashtable getXmlObjectAttributes()
   {
      return attributes;
   }
   
   public void setAttribute( String name, String value)
   {
      if (attributes == null) attributes = new Hashtable();
      // A repeated name replaces the earlier value.
      attributes.put( name, value);
   }
   
   public void addContent( Object content)
   {
      contents.add( content);
   }
   
   public Iterator getContentsIterator()
   {
      // Iterates the live list, so adding content during iteration throws
      // ConcurrentModificationException.
      return contents.iterator();
   }
}

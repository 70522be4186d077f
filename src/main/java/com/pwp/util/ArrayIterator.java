/*
 * Turns an array into an Iterator through a fixed-size list view.
 */
package com.pwp.util;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Walks an array with an Iterator, as TestWrapper.mainBody walks its command-line arguments.
 */
public class ArrayIterator
{
   /**
    * Returns an Iterator over the array's elements, first to last.
    */
   public static Iterator iterator( Object[] array)
   {
      // The view does not support remove on the iterator, and a null array throws.
      return Arrays.asList( array).iterator();
   }
}

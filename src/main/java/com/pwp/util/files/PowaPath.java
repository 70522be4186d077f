/*
 * Resolves the project's relative file names against one shared base folder, which setBest can
 * move up to the project root.
 */
package com.pwp.util.files;

import java.io.File;

/**
 * The base folder that the project's relative file names are resolved against. Until setBest is
 * called it is the working folder.
 */
public class PowaPath
{
   static PowaPath current = new PowaPath();
   
   File base = new File( System.getProperty( "user.dir"));
   
   /**
    * Returns the one PowaPath in force.
    */
   public static PowaPath current()
   {
      return current;
   }
   
   /**
    * Sets the base to the nearest folder, from the working folder upwards, that holds
    * server/catalina, or to the working folder when none does. Tests started from a folder below
    * the project root so still find the server's files.
    */
   public void setBest()
   {
      // setBest reads user.dir on every call, so changing that property and calling again moves
      // the base.
      base = new File( System.getProperty( "user.dir")).getAbsoluteFile();
      // getParentFile returns null above the file-system root, which ends the climb.
      for (File dir = base; dir != null; dir = dir.getParentFile()) {
         if (new File( dir, "server/catalina").isDirectory()) {
            base = dir;
            return;
         }
      }
   }
   
   /**
    * Resolves a relative name against the base folder.
    */
   public File getFile( String name)
   {
      // An empty name gives the base folder itself.
      return new File( base, name);
   }
}

/*
 * Hands out one shared factory, built when the class loads; callers cast it to SessionFactoryBase.
 */
package com.pwp.server;

/**
 * Keeps the sessions of the program. There is one factory, a SessionFactoryBase.
 */
public abstract class SessionFactory
{
   static SessionFactory instance = new SessionFactoryBase();
   
   public static SessionFactory getInstance()
   {
      return instance;
   }
}

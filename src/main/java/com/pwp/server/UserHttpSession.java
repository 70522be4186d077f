/*
 * Registers each visitor session in the shared factory's table, which needs that factory to be a
 * SessionFactoryBase.
 */
package com.pwp.server;

/**
 * One visitor's session, named by the HTTP session id that the server gives the visitor.
 */
public class UserHttpSession extends Session
{
   public UserHttpSession( String id)
   {
      super( id, ((SessionFactoryBase) SessionFactory.getInstance()).getSessionTable());
   }
}

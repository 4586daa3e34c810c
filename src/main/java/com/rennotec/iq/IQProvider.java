package com.rennotec.iq;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Provider for the authority com.rennotec.iq.provider, serving the sentences and fancases tables. query
 * accepts both tables. delete and update throw for fancases URIs, and insert returns null for
 * them.
 */
public class IQProvider extends ContentProvider {
	 private DatabaseHelper dbHelper;
	 
		// Create the constants used to differentiate between the different URI  
    // requests.
		private static final int SENTENCES = 1;
    private static final int SENTENCE_ID = 2;
    private static final int FANCASES = 3;
    private static final int FANCASE_ID = 4;
  
    private static final UriMatcher uriMatcher;
 
		// Allocate the static UriMatcher object, which you use to match   
    // content URI patterns.
    static {
        // "#" matches only a numeric segment, so get(1) on a row URI is always digits when it is
        // joined into "_id=".
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);       
        uriMatcher.addURI("com.rennotec.iq.provider", "sentences", SENTENCES);
        uriMatcher.addURI("com.rennotec.iq.provider", "sentences/#", SENTENCE_ID);
        uriMatcher.addURI("com.rennotec.iq.provider", "fancases", FANCASES);
        uriMatcher.addURI("com.rennotec.iq.provider", "fancases/#", FANCASE_ID);
    }

 
		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			SQLiteDatabase db = dbHelper.getWritableDatabase();

    	// If this is a row URI, limit the deletion to the specified row.  
    	int count = 0;
    	
    	switch (uriMatcher.match(uri)) {
	    	case SENTENCES:
	          count = db.delete("sentences",selection,selectionArgs);
	       	break;
	    	case SENTENCE_ID:
	    		// Path segment 1 is the row id in sentences/<id>. A caller's selection is ANDed
	    		// inside parentheses, so an OR in it cannot reach rows beyond this id.
	    		String id = uri.getPathSegments().get(1);
	    		count = db.delete("sentences","_id=" + id
		 	             + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""),
		 	          	selectionArgs);
	    	  break;
	    	   	
				default: throw new IllegalArgumentException("Unknown URI " + uri);
      }

    	// Notify any observers of the change in the data set.
     	getContext().getContentResolver().notifyChange(uri, null);
      return count;
		}

    @Override
    public String getType(Uri uri) {
    	// No MIME types are provided; every URI is rejected.
            switch (uriMatcher.match(uri)) {
    	     case SENTENCES:
    	           throw new IllegalArgumentException("Unknown URI " + uri);
    	     case SENTENCE_ID:
    	            throw new IllegalArgumentException("Unknown URI " + uri);
    	     default: throw new IllegalArgumentException("Unknown URI " + uri);
            }
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
     	ContentValues values;
     	long rowID;
    
     if (initialValues != null) 
    	  values = new ContentValues(initialValues);
     	else {
    	  values = new ContentValues();
     }

     // A new row gets the same time for created and modified. Values supplied by the caller are
     // kept.
     Long now = Long.valueOf(System.currentTimeMillis());

     if (values.containsKey("created") == false) 
   	  values.put("created", now);
     if (values.containsKey("modified") == false) 
     	values.put("modified", now);
      
     SQLiteDatabase db = dbHelper.getWritableDatabase();
     
     switch (uriMatcher.match(uri)) {
	    	case SENTENCES:
	    		// The values always hold at least created and modified here, so the row is never
	    		// inserted with an empty column list.
	    		rowID = db.insert("sentences","en",values);
	    		// If the insert succeeded, notify a change and return the new row's content URI.
	     		if (rowID > 0) {
			      Uri sentenceUri = ContentUris.withAppendedId(IqContract.sentencesUri, rowID);
			      getContext().getContentResolver().notifyChange(sentenceUri, null);
			      return sentenceUri;
	     		}
			break;
	    default:
	    	break;
     }
     	// If the insert didn't succeed, return null.

     return null;
    }

    @Override
     public boolean onCreate() {
    	 // Construct the underlying database.
       // Defer opening the database until you need to perform
       // a query or transaction.
       dbHelper = new DatabaseHelper(getContext());
       return true;
     }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,  
                        String[] selectionArgs, String sortOrder) {
	    SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
	
	    switch (uriMatcher.match(uri)) {
	    	case SENTENCES:
	    		qb.setTables("sentences");
	    		qb.setProjectionMap(projectionMap);
	    	break;
	    	case SENTENCE_ID:
	    		 qb.setTables("sentences");
	         qb.setProjectionMap(projectionMap);
	         // Narrows the query to one row. The caller's selection is still applied on top of
	         // this condition.
	         qb.appendWhere("_id=" + uri.getPathSegments().get(1));
	    	break;
	    	case FANCASES:
	    		qb.setTables("fancases");
	    		qb.setProjectionMap(projectionMap);
	    	break;
	    	case FANCASE_ID:
	    		qb.setTables("fancases");
	         qb.setProjectionMap(projectionMap);
	         qb.appendWhere("_id=" + uri.getPathSegments().get(1));
	    	break;
	    	default:
	    		// If the URI doesn't match any of the known patterns, throw an exception.
	        throw new IllegalArgumentException("Unknown URI " + uri);
	    	   	
      } 	
    
      String orderBy;
    	// If no sort order is specified, sort by modification time  
    	if (TextUtils.isEmpty(sortOrder)) {
    		// Puts the most recently modified rows first when no sort order is given.
    		orderBy = "modified DESC";
    	} else {
    		// otherwise, use the sort order provided 
    		orderBy = sortOrder;
    	}
    	
    	// Get a readable database instance.
      SQLiteDatabase db = dbHelper.getReadableDatabase();

      
    	// Perform the query and return the result Cursor.
      Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, orderBy);
      // The cursor watches the queried URI, so a notifyChange on the same URI from delete, update
      // or insert reaches it.
      c.setNotificationUri(getContext().getContentResolver(), uri);
        		
     	return c;
      }

    @Override
    public int update(Uri uri, ContentValues values, String selection,  
                         String[] selectionArgs) {
     	// Create a writeable database instance if you don't already have one.
      SQLiteDatabase db = dbHelper.getWritableDatabase();   
      int count = 0;

      // If this is a row URI, limit the update to the specified row.  
      switch (uriMatcher.match(uri)) {
      	case SENTENCES:
       	  count = db.update("sentences", values, selection, selectionArgs);
       	break;
      	case SENTENCE_ID:
      		String id = uri.getPathSegments().get(1);
      		count = db.update("sentences", values, "_id=" + id
     	             + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""),
     	          	selectionArgs);
      	  break;
     
      	default: throw new IllegalArgumentException("Unknown URI " + uri);
      }
      
      // Notify any observers of the change in the data set.
      getContext().getContentResolver().notifyChange(uri, null);

      return count;
    }

    /**
     * Shared by both tables. With a projection map set, the query builder rejects requested
     * columns that are not keys here, and a null projection selects exactly these columns.
     */
    private static HashMap<String, String> projectionMap;
    static {
    	// Create and initialize projectionMap.
	    	projectionMap = new HashMap<String, String>();
				projectionMap.put("_id","_id");	    	
				projectionMap.put("en","en");
			projectionMap.put("cn","cn");
			projectionMap.put("path_cn","path_cn");
			projectionMap.put("path_en","path_en");  			
			projectionMap.put("created","created");
			projectionMap.put("modified","modified");
    }

}

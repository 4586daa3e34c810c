/*
 * Exercises the app's content provider through the ContentResolver, against tables seeded from the
 * assets with 60 sentences and 118 fancases. The sentences table takes inserts, updates and
 * deletes by row URI or by selection, while fancases only answers reads, and an older database
 * file is rebuilt when the provider opens it. The helpers count and en each run one query and
 * close the cursor before returning. The ids and counts asserted below assume the seeded state at
 * the start of each test.
 */
package com.rennotec.iq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IQProviderTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ContentResolver resolver = app.getContentResolver();

	/**
	 * Returns how many rows match the selection on uri; a null selection counts the whole table.
	 */
	private int count(Uri uri, String selection) {
		Cursor cursor = resolver.query(uri, null, selection, null, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Reads column "en" of the first row, or returns null when the query finds no row.
	 */
	private String en(Uri uri) {
		Cursor cursor = resolver.query(uri, new String[] { "en" }, null, null, null);
		String en = cursor.moveToFirst() ? cursor.getString(0) : null;
		cursor.close();
		return en;
	}

	/**
	 * Values that set only the "en" column, used for both inserts and updates.
	 */
	private static ContentValues en(String text) {
		ContentValues values = new ContentValues();
		values.put("en", text);
		return values;
	}

	@Test
	public void bothTablesAreSeededFromTheAssetsAndReadWholeOrByRow() {
		assertEquals(60, count(IqContract.sentencesUri, null));
		assertEquals(118, count(IqContract.fancasesUri, null));
		// A row URI such as sentences/7 reads just the row with that _id.
		assertEquals("Brain teaser 7?", en(ContentUris.withAppendedId(IqContract.sentencesUri, 7)));
		assertEquals("Case 118?", en(ContentUris.withAppendedId(IqContract.fancasesUri, 118)));
	}

	@Test
	public void textSplitByAnEntityIsKeptWhole() throws Exception {
		// Each element text is broken by an entity, so the parser has to join the character chunks
		// around &amp; and &lt; instead of keeping only the last one.
		byte[] xml = "<sentences><sentence><en>Tom &amp; Jerry</en><cn>A &lt; B</cn></sentence></sentences>"
				.getBytes("UTF-8");
		Sentence sentence = (Sentence) SentenceParser.parse(new java.io.ByteArrayInputStream(xml)).get(0);
		assertEquals("Tom & Jerry", sentence.getEn());
		assertEquals("A < B", sentence.getCn());
	}

	@Test
	public void sentencesTakeInsertsUpdatesAndDeletesByRowOrSelection() {
		Uri row = resolver.insert(IqContract.sentencesUri, en("New one"));
		// With 60 seeded rows, the new row gets _id 61.
		assertEquals(ContentUris.withAppendedId(IqContract.sentencesUri, 61), row);
		Cursor cursor = resolver.query(row, new String[] { "created", "modified" }, null, null, null);
		cursor.moveToFirst();
		assertTrue(cursor.getLong(0) > 0);
		// An insert sets both timestamps, to the same positive value.
		assertEquals(cursor.getLong(0), cursor.getLong(1));
		cursor.close();

		assertEquals(1, resolver.update(row, en("Changed"), null, null));
		assertEquals("Changed", en(row));
		// On a row URI the selection is combined with the id, so a selection that doesn't match
		// updates nothing and returns 0.
		assertEquals(0, resolver.update(row, en("Not this"), "en = ?", new String[] { "Other" }));
		// On the table URI the selection alone picks the rows: ids 1 and 2 both become "Pair".
		assertEquals(2, resolver.update(IqContract.sentencesUri, en("Pair"), "_id in (1, 2)", null));
		assertEquals(2, count(IqContract.sentencesUri, "en = 'Pair'"));

		assertEquals(1, resolver.delete(row, null, null));
		assertEquals(2, resolver.delete(IqContract.sentencesUri, "en = ?", new String[] { "Pair" }));
		// 61 rows, minus the inserted row and the two "Pair" rows, leaves 58.
		assertEquals(58, count(IqContract.sentencesUri, null));
	}

	@Test
	public void theProviderRefusesWhatItDoesNotServe() {
		// Inserting into fancases returns null instead of throwing.
		assertNull(resolver.insert(IqContract.fancasesUri, en("No")));
		Uri unknown = Uri.parse("content://com.rennotec.iq.provider/other");
		// Each call here must throw IllegalArgumentException: an update or delete on fancases, a
		// type request for sentences, and a query on a path the provider doesn't match.
		Runnable[] refused = {
				() -> resolver.update(IqContract.fancasesUri, en("No"), null, null),
				() -> resolver.delete(ContentUris.withAppendedId(IqContract.fancasesUri, 1), null, null),
				() -> resolver.getType(IqContract.sentencesUri),
				() -> resolver.query(unknown, null, null, null, null) };
		for (Runnable call : refused) {
			try {
				call.run();
				fail();
			} catch (IllegalArgumentException expected) {
			}
		}
		// None of the refused calls changed fancases.
		assertEquals(118, count(IqContract.fancasesUri, null));
	}

	@Test
	public void aDatabaseAtAnOlderVersionIsRebuiltFromTheAssets() {
		// Writes a version-1 file named IQTest.db, which the test expects the provider to open,
		// before any query reaches the provider.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("IQTest.db"), null);
		old.execSQL("CREATE TABLE sentences (_id INTEGER PRIMARY KEY, en TEXT)");
		old.execSQL("INSERT INTO sentences (en) VALUES ('old row')");
		old.setVersion(1);
		old.close();

		assertEquals(60, count(IqContract.sentencesUri, null));
		// The old row is gone, so the upgrade drops the data and reseeds from the assets rather
		// than keeping rows.
		assertEquals(0, count(IqContract.sentencesUri, "en = 'old row'"));
		assertEquals(118, count(IqContract.fancasesUri, null));
	}
}

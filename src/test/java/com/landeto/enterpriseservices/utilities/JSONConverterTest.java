/*
 * Checks JSONConverter by capturing what main prints to standard output and parsing it as a JSON
 * object, then by converting XML supplied by the caller. The tests expect namespace prefixes and
 * declarations to be dropped, padded text to be trimmed, attributes to become "@"-keys beside
 * "#text", and repeated elements to become arrays. Malformed XML must raise JSONException.
 */
package com.landeto.enterpriseservices.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.sf.json.JSONArray;
import net.sf.json.JSONException;
import net.sf.json.JSONObject;
import org.junit.jupiter.api.Test;

class JSONConverterTest {

	@Test
	void mainPrintsTheSampleResponseAsJSON() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The real stream is kept so the finally block can restore it even if main throws;
		// otherwise later tests would print into this buffer.
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			JSONConverter.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		String printed = buffer.toString(StandardCharsets.UTF_8);
		JSONObject json = JSONObject.fromObject(printed);

		JSONObject header = json.getJSONObject("EBMHeader");
		assertEquals("b08dd48b-e823-4f5b-9858-3b7cb3caf273", header.getString("EBMID"));
		assertEquals("QueryResponse", header.getString("VerbCode"));
		JSONArray prices = json.getJSONObject("DataArea").getJSONObject("QueryItemResponse")
				.getJSONObject("OrganizationItem").getJSONObject("ItemPricingCharacteristics").getJSONArray("ItemPrice");
		assertEquals(4, prices.size());
		JSONObject amount = prices.getJSONObject(0).getJSONObject("UnitListPrice").getJSONObject("Amount");
		assertEquals("AED", amount.getString("@currencyCode"));
		assertEquals("11", amount.getString("#text"));
		assertFalse(printed.contains("xmlns"));
		// Fails if any quoted key begins with a prefix such as "v1:", so every prefix must be
		// stripped.
		assertFalse(printed.matches("(?s).*\"v\\d+:.*"));
	}

	@Test
	void convertsCallersXMLWithoutPrefixesNamespacesOrPadding() {
		String xml = "<p:order xmlns:p=\"urn:test\"><p:line sku=\"A1\">  pen  </p:line><p:line>ink</p:line></p:order>";

		JSONObject json = JSONObject.fromObject(JSONConverter.ConvertXMLToJSON(xml));

		// The root element disappears, its two same-named children merge into one array, and "
		// pen  " is trimmed to "pen".
		assertEquals(JSONObject.fromObject("{\"line\":[{\"@sku\":\"A1\",\"#text\":\"pen\"},\"ink\"]}"), json);
		// A root holding only repeated elements yields a bare JSON array rather than an object.
		assertEquals(JSONArray.fromObject("[\"pen\",\"ink\"]"),
				JSONArray.fromObject(JSONConverter.ConvertXMLToJSON("<list><line>pen</line><line>ink</line></list>")));
	}

	@Test
	void malformedXMLThrowsJSONException() {
		// The inner line element is never closed.
		assertThrows(JSONException.class, () -> JSONConverter.ConvertXMLToJSON("<order><line></order>"));
	}
}

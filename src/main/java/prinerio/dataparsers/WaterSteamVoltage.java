/*
 * Loads a two-dimensional table from temperature elements, each keyed by its integer val attribute
 * and holding value children in six humidity columns. getValue truncates t0 to a row key and picks
 * the column for one of six fixed humidities. It then interpolates linearly toward the next row
 * when that row exists. Unlike SteamSaturation, a malformed number is not caught here, so it
 * escapes the constructor.
 */
package prinerio.dataparsers;

import prinerio.TRVT;
import prinerio.calculators.Interpolation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class WaterSteamVoltage{
	private static final String TEMPERATURE_NODES_NAME = "temperature";
	private static final String VALUE_NODES_NAME = "value";
	
	//tabulka, kde su hodnoty indexovane podla teploty povrchu a nasledne vzostupne indexovane podla vlhkosti
	private HashMap<Integer, ArrayList <Double>> values;
	
	/**
	 * Loads data from xml file passed by xmlDataPath.
	 * @param xmlDataPath
	 */
	public WaterSteamVoltage(String xmlDataPath){
		// Counts every value read across all rows; the count is logged even after a caught
		// failure.
		int records = 0; 
		try{
			values = new HashMap<Integer, ArrayList <Double>>();
			File fXmlFile = new File(xmlDataPath);
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			//vypnutie externych entit
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(fXmlFile);
			
			//optional, but recommended
			doc.getDocumentElement().normalize();
			
			NodeList temperaturesList = doc.getElementsByTagName(TEMPERATURE_NODES_NAME);
			
			for (int temp = 0; temp < temperaturesList.getLength(); temp++){
				Node temperatureNode = temperaturesList.item(temp);

				if (temperatureNode.getNodeType() == Node.ELEMENT_NODE) {

					Element temperatureElem = (Element) temperatureNode;	
					// getElementsByTagName also finds nested value elements, and their order
					// within the temperature element sets the column order.
					NodeList valuesList = temperatureElem.getElementsByTagName(VALUE_NODES_NAME);
					int temperatureValue = Integer.parseInt(temperatureElem.getAttribute("val"));
					
					//ak existuju hodnoty
					if(valuesList.getLength() > 0){
						values.put(temperatureValue, new ArrayList <Double>());
					}
					
					for (int j = 0; j < valuesList.getLength(); j++){
						Node valueNode = valuesList.item(j);
						
						if (valueNode.getNodeType() == Node.ELEMENT_NODE) {
							
							values.get(temperatureValue).add(Double.parseDouble(valueNode.getTextContent().replace(",", ".")));
							records ++;
							
						}
					}
				}
			}
			
		}catch(ParserConfigurationException e){
			TRVT.log(getClass(), e.getMessage());
		}catch(SAXException e){
			TRVT.log(getClass(), e.getMessage());
		}catch(IOException e){
			TRVT.log(getClass(), e.getMessage());
		}catch(DOMException e){
			TRVT.log(getClass(), e.getMessage());
		}
		
		TRVT.log(getClass(), "Read " + records + " records.");

	}

	public double getValue(double t0, int vlhk){
		double result;
		// The cast truncates toward zero, so 20.3 looks up row 20.
		int intValOfT0 = (int) t0;
		//overenie platnosti t0
		if (!values.containsKey(intValOfT0)) throw new NumberFormatException("Illegal range of t0");
		//pre dany t0 nie je ziadna vyssia/nizsia ale iba jedna, ine to neosetruje
		if(!values.containsKey(intValOfT0+1)){
			result = values.get(intValOfT0).get(getIndexFromHumidity(vlhk));
		}else{
			if (t0 == intValOfT0){
				result = values.get(intValOfT0).get(getIndexFromHumidity(vlhk));
			}else{
				// For t0 20.3 and humidity 70 this gives row20[2] + 0.3 * (row21[2] - row20[2]).
				result = Interpolation.interpolateLinear(values.get(intValOfT0).get(getIndexFromHumidity(vlhk)),
						values.get(intValOfT0+1).get(getIndexFromHumidity(vlhk)), 
						t0 - intValOfT0
						);
			}
		}
		return result; 
	}
	
	/**
	 * Humidity must equal one of the six column headings exactly: the default 70 maps to column 2,
	 * while 60 throws.
	 */
	private int getIndexFromHumidity(int vlhk){
		switch(vlhk){
			case 30: return 0;
			case 50: return 1;
			case 70: return 2;
			case 80: return 3;
			case 90: return 4;
			case 100: return 5;
			default: throw new NumberFormatException("Invalid humidity value.");
		}
	}
}

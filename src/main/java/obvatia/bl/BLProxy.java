package obvatia.bl;

import obvatia.bl.garment.Flag;
import obvatia.bl.garment.FlagOptions;
import obvatia.bl.pwb.UniqueResidentialItemFlag;
import obvatia.bl.scan.ScanFlagVO;
import obvatia.x.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The business layer as the client sees it: settings, flags and flag options, loaded from bl.json
 * The flags of the scanned items are kept in memory
 */
public class BLProxy {

	private static final Logger logger = new Logger(BLProxy.class);

	private Map<String, String> settings;
	private List<Flag> flags;
	private List<FlagOptions> flagOptions;
	/**
	 * Keyed by id code. Transient, so Gson neither fills it from bl.json nor writes it; the flags
	 * live only in memory.
	 */
	private final transient Map<String, List<Flag>> itemFlags = new ConcurrentHashMap<>();

	//a system property of the same name wins over bl.json
	public String getSettingValue(String name) {
		// Gives null when neither a system property nor bl.json has the name.
		return System.getProperty(name, settings.get(name));
	}

	public int getIntegerSettingValue(String name) {
		// Throws NumberFormatException when the value is missing or not a whole number.
		return Integer.parseInt(getSettingValue(name));
	}

	public List<Flag> getFlags() {
		return flags;
	}

	public List<Flag> getItemFlags(String idCode) {
		// Returns a copy holding the same Flag objects; an unknown id code gives an empty list.
		return new ArrayList<>(itemFlags.getOrDefault(idCode, new ArrayList<>()));
	}

	public void addItemFlag(String idCode, long flagID, String remark) {
		// Throws NoSuchElementException when bl.json has no flag with this id.
		Flag flag = flags.stream().filter(f -> f.getID() == flagID).findFirst().get();
		UniqueResidentialItemFlag itemFlag = new UniqueResidentialItemFlag();
		itemFlag.id = flagID;
		itemFlag.setDescription(flag.getDescription());
		itemFlag.setColor(flag.getColor());
		// Every item flag gets the whole options list, not only the options of its own flag.
		itemFlag.setAllFlagOptions(flagOptions);
		itemFlag.setRemark(remark);
		// Duplicates are kept: selecting flag 1 twice adds two entries.
		itemFlags.computeIfAbsent(idCode, k -> new ArrayList<>()).add(itemFlag);
	}

	public void removeItemFlag(String idCode, long flagID) {
		List<Flag> list = itemFlags.getOrDefault(idCode, new ArrayList<>());
		// Only the entry added last with this id is removed. An unknown id code does nothing,
		// since the default list is not stored.
		list.stream().filter(f -> f.getID() == flagID).reduce((first, last) -> last).ifPresent(list::remove);
	}

	//the given flags that are marked for deletion are taken off the item
	public void saveScan(String idCode, List<ScanFlagVO> scanFlags, List<Flag> flags) {
		// Flag keeps Object's equals, so contains matches only the same objects that getItemFlags
		// handed out.
		itemFlags.getOrDefault(idCode, new ArrayList<>())
				.removeIf(f -> flags.contains(f) && f instanceof UniqueResidentialItemFlag && ((UniqueResidentialItemFlag) f).getDbFlag() == 'D');
		scanFlags.forEach(sf -> logger.info(idCode + ": flag " + sf.getFlagID() + ", response " + sf.getResponse()));
	}
}

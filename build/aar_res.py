"""Copies the res/ folder of each unpacked AAR into a folder of its own, in the form that Debian's
aapt (the first aapt) reads: aapt2's <id name=".."/> becomes <item type="id" name=".."/>, and an
attr that a declare-styleable lists twice is kept once, an android: attr is not given a format again
(one that API 29 lacks, such as android:lStar, becomes an attr of the app named android_lStar, which
keeps the R.styleable field name the library's classes read),
folders for API levels above the framework's (29) are left out, and a layout may name an id before
it stands (@+id)."""
import os, shutil, sys
import xml.etree.ElementTree as ET

aars, out = sys.argv[1], sys.argv[2]
NEWER_THAN_29 = {'android:lStar': 'float'}


def fix(path):
    tree = ET.parse(path)
    changed = False
    for el in tree.getroot():
        if el.tag == 'id':
            el.tag = 'item'
            el.set('type', 'id')
            changed = True
        elif el.tag == 'declare-styleable':
            seen = set()
            for attr in list(el):
                if attr.get('name') in NEWER_THAN_29:
                    attr.set('format', NEWER_THAN_29[attr.get('name')])
                    attr.set('name', attr.get('name').replace(':', '_'))
                    changed = True
                if attr.get('name', '').startswith('android:') and 'format' in attr.attrib:
                    del attr.attrib['format']
                    changed = True
                if attr.get('name') in seen:
                    el.remove(attr)
                    changed = True
                seen.add(attr.get('name'))
    if changed:
        tree.write(path, encoding='utf-8', xml_declaration=True)


for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, 'res')
    if not os.path.isdir(res):
        continue
    dest = os.path.join(out, name)
    shutil.copytree(res, dest)
    for folder in os.listdir(dest):
        level = [int(q[1:]) for q in folder.split('-') if q[:1] == 'v' and q[1:].isdigit()]
        if level and level[0] > 29:
            shutil.rmtree(os.path.join(dest, folder))
        elif folder.startswith('values'):
            for f in os.listdir(os.path.join(dest, folder)):
                fix(os.path.join(dest, folder, f))
        elif folder.startswith('layout'):
            for f in os.listdir(os.path.join(dest, folder)):
                p = os.path.join(dest, folder, f)
                s = open(p, encoding='utf-8').read()
                open(p, 'w', encoding='utf-8').write(s.replace('"@id/', '"@+id/'))
